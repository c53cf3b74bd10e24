/*
 * Small replacement for the Fast Android Networking library (com.androidnetworking), written for
 * this project. It holds only the members the app calls.
 */
package com.androidnetworking.interfaces;

/** Called on the main thread; totalBytes is -1 when the server gives no length. */
public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
