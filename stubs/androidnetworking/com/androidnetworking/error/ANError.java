/*
 * Small replacement for the Fast Android Networking library (com.androidnetworking), written for
 * this project. It holds only the members the app calls.
 */
package com.androidnetworking.error;

/** A failed request: a transport error, a non-2xx HTTP answer, or a body that did not parse. */
public class ANError extends Exception {
    private static final long serialVersionUID = 1L;

    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }
}
