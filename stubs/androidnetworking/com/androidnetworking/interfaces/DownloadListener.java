/*
 * Small replacement for the Fast Android Networking library (com.androidnetworking), written for
 * this project. It holds only the members the app calls.
 */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/** Called on the main thread. */
public interface DownloadListener {
    void onDownloadComplete();

    void onError(ANError error);
}
