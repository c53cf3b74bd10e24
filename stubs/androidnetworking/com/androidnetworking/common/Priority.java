/*
 * Small replacement for the Fast Android Networking library (com.androidnetworking), written for
 * this project. It holds only the members the app calls.
 */
package com.androidnetworking.common;

/** Accepted and ignored; OkHttp has no request priorities. */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
