/*
 * Small replacement for the Fast Android Networking library (com.androidnetworking), written for
 * this project. It holds only the members the app calls.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * One built request. The network work runs on OkHttp's background threads (enqueue); every
 * listener callback is posted to the Android main thread. A non-2xx HTTP answer is an error.
 */
public class ANRequest {
    private static final OkHttpHolder HTTP = new OkHttpHolder();
    private static final Gson GSON = new Gson();
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final String url;
    private final Object tag;
    private final List<String[]> headers;
    private final List<Object[]> parts; // {key, String or File}; null for a download
    private final File target;          // null for an upload
    private DownloadProgressListener downloadProgressListener;
    private UploadProgressListener uploadProgressListener;

    private ANRequest(String url, Object tag, List<String[]> headers, List<Object[]> parts, File target) {
        this.url = url;
        this.tag = tag;
        this.headers = headers;
        this.parts = parts;
        this.target = target;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        downloadProgressListener = listener;
        return this;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        uploadProgressListener = listener;
        return this;
    }

    /** Saves the response body to the builder's dirPath/fileName (directories are created). */
    public void startDownload(DownloadListener listener) {
        final DownloadProgressListener progressListener = downloadProgressListener;
        final Progress progress = new Progress(progressListener == null ? null : progressListener::onProgress);
        enqueue(listener::onError, response -> {
            if (!response.isSuccessful()) throw new ANError("HTTP " + response.code());
            ResponseBody body = response.body();
            if (body == null) throw new ANError("empty response body");
            long total = body.contentLength();
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            boolean done = false;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[16 * 1024];
                long count = 0;
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    count += n;
                    progress.report(count, total, false);
                }
                progress.report(count, total, true);
                done = true;
            } finally {
                if (!done) target.delete(); // no half-written file is left behind
            }
            post(listener::onDownloadComplete);
        });
    }

    /** Parses a 2xx JSON response body into type with Gson. */
    public <T> void getAsObject(Class<T> type, ParsedRequestListener<T> listener) {
        enqueue(listener::onError, response -> {
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            // The status and body end up only in the message text; the library's own ANError
            // carries them separately, as an error code and an error body, which this ANError has
            // no fields for.
            if (!response.isSuccessful()) throw new ANError("HTTP " + response.code() + ": " + text);
            T value;
            try {
                value = GSON.fromJson(text, type);
            } catch (RuntimeException e) {
                throw new ANError(e);
            }
            if (value == null) throw new ANError("empty response body");
            post(() -> listener.onResponse(value));
        });
    }

    // ---- internals ----

    private interface ResponseHandler {
        void handle(Response response) throws Exception;
    }

    private interface ErrorSink {
        void onError(ANError error);
    }

    private interface ProgressSink {
        void onProgress(long done, long total);
    }

    /** Builds the OkHttp request (GET, or multipart POST when there are parts) and enqueues it. */
    private void enqueue(ErrorSink onError, ResponseHandler handler) {
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url).tag(tag);
            for (String[] h : headers) builder.addHeader(h[0], h[1]);
            if (parts != null) builder.post(multipartBody());
            request = builder.build();
        } catch (RuntimeException e) {
            post(() -> onError.onError(new ANError(e)));
            return;
        }
        HTTP.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(() -> onError.onError(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    handler.handle(r);
                } catch (Exception e) {
                    ANError error = e instanceof ANError ? (ANError) e : new ANError(e);
                    post(() -> onError.onError(error));
                }
            }
        });
    }

    private RequestBody multipartBody() {
        if (parts.isEmpty()) throw new IllegalStateException("multipart request has no parts");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Object[] part : parts) {
            String key = (String) part[0];
            if (part[1] instanceof File) {
                File file = (File) part[1];
                String mime = URLConnection.guessContentTypeFromName(file.getName());
                MediaType type = MediaType.parse(mime != null ? mime : "application/octet-stream");
                builder.addFormDataPart(key, file.getName(), RequestBody.create(file, type));
            } else {
                builder.addFormDataPart(key, (String) part[1]);
            }
        }
        RequestBody body = builder.build();
        UploadProgressListener listener = uploadProgressListener;
        return listener == null ? body : new CountingBody(body, new Progress(listener::onProgress));
    }

    private static void post(Runnable action) {
        HTTP.mainHandler().post(action);
    }

    /** Posts progress to the main thread at most every PROGRESS_INTERVAL_MS, and always at the end. */
    private static final class Progress {
        private final ProgressSink sink;
        private long lastPost;

        Progress(ProgressSink sink) {
            this.sink = sink;
        }

        void report(long done, long total, boolean force) {
            if (sink == null) return;
            long now = System.currentTimeMillis();
            if (!force && now - lastPost < PROGRESS_INTERVAL_MS) return;
            lastPost = now;
            post(() -> sink.onProgress(done, total));
        }
    }

    /** Wraps a request body and counts the bytes OkHttp writes from it. */
    private static final class CountingBody extends RequestBody {
        private final RequestBody delegate;
        private final Progress progress;

        CountingBody(RequestBody delegate, Progress progress) {
            this.delegate = delegate;
            this.progress = progress;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    progress.report(written, total, written == total);
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }

    /** Lazily created shared OkHttp client and main-thread handler. */
    private static final class OkHttpHolder {
        private okhttp3.OkHttpClient client;
        private Handler handler;

        synchronized okhttp3.OkHttpClient client() {
            if (client == null) client = new okhttp3.OkHttpClient();
            return client;
        }

        synchronized Handler mainHandler() {
            if (handler == null) handler = new Handler(Looper.getMainLooper());
            return handler;
        }
    }

    /** Built by AndroidNetworking.download(url, dirPath, fileName). */
    public static class DownloadBuilder {
        private final String url;
        private final File target;
        private Object tag;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.target = new File(dirPath, fileName);
        }

        public DownloadBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /** Accepted and ignored: OkHttp has no request priorities. */
        public DownloadBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, tag, new ArrayList<>(), null, target);
        }
    }

    /** Built by AndroidNetworking.upload(url); parts are sent in the order they were added. */
    public static class MultiPartBuilder {
        private final String url;
        private final List<String[]> headers = new ArrayList<>();
        private final List<Object[]> parts = new ArrayList<>();

        public MultiPartBuilder(String url) {
            this.url = url;
        }

        public MultiPartBuilder addHeaders(String name, String value) {
            headers.add(new String[] {name, value});
            return this;
        }

        /** A null file is skipped. */
        public MultiPartBuilder addMultipartFile(String key, File file) {
            if (file != null) parts.add(new Object[] {key, file});
            return this;
        }

        /** A null value is skipped. */
        public MultiPartBuilder addMultipartParameter(String key, String value) {
            if (value != null) parts.add(new Object[] {key, value});
            return this;
        }

        /** Accepted and ignored: OkHttp has no request priorities. */
        public MultiPartBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, null, new ArrayList<>(headers), new ArrayList<>(parts), null);
        }
    }
}
