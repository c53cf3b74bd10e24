/*
 * Small replacement for the Fast Android Networking library (com.androidnetworking), written for
 * this project. It holds only the members the app calls.
 */
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

/** Entry point: builds download and multipart-upload requests that run on OkHttp. */
public final class AndroidNetworking {
    private AndroidNetworking() {
    }

    /** Kept for the app's call sites; the shared OkHttp client needs no setup. */
    public static void initialize(Context context) {
    }

    /** GETs url and saves the body as dirPath/fileName. */
    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }

    /** POSTs a multipart/form-data body to url. */
    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }
}
