/*
 * Small replacement for the Fast Android Networking library (com.androidnetworking), written for
 * this project. It holds only the members the app calls.
 */
package com.androidnetworking.interfaces;

/** Called on the main thread. */
public interface UploadProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
