/*
 * Sends the app's POST, upload and download requests with OkHttp and hands results to callbacks on
 * the main thread. Each public method resolves its host through HttpEngineConfig.url, builds a
 * body (form, JSON or multipart) and passes it to call or multipart, or streams a file in
 * downloadToFile. Every request is wrapped in a Handle: the handle posts callbacks to the main
 * thread, drops them after dispose, and disposes itself on the final answer. Replies are parsed
 * with fastjson into the type found by responseType from the callback's generic signature.
 */
package com.youyuan.engine.core.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yy.http.HttpManager;
import com.yy.http.utils.HttpMediaType;
import com.yy.util.util.YYKit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.BiConsumer;

import httpcallback.DownloadProgressCallBack;
import httpcallback.RequestCallBack;
import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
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
import uploadcallback.UploadProgressCallBack;

/**
 * The app's requests on OkHttp. Form and multipart requests carry the common params beside their
 * own; a reply is parsed with fastjson into the callback's type argument and handed over on the
 * main thread. Every call returns a handle whose dispose() cancels it.
 */
public class HttpApiService {
    /**
     * Media type of the body that uploadJson sends.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * The class to pass to HttpEngine.create.
     */
    public static Class<HttpApiService> serviceType() {
        return HttpApiService.class;
    }

    /**
     * Text host with a form body; the common params are merged into it by form.
     */
    public Disposable post(String url, HashMap<String, Object> params, RequestCallBack callBack) {
        return postWithMediaType(url, HttpMediaType.TEXT, params, callBack);
    }

    public Disposable requestConfig(String url, HashMap<String, Object> params, RequestCallBack callBack) {
        return post(url, params, callBack);
    }

    public Disposable postWithMediaType(String url, HttpMediaType mediaType, HashMap<String, Object> params, RequestCallBack callBack) {
        return call(HttpEngineConfig.url(mediaType, url), form(params), callBack, null);
    }

    /**
     * Answers first with the reply cached for the same url and params, if any, then with the
     * fresh reply, which replaces the cached one.
     */
    public Disposable postWithCache(String url, HashMap<String, Object> params, RequestCallBack callBack, boolean cache) {
        // TreeMap sorts the params, so {b=1, a=2} and {a=2, b=1} give the same cache file for one
        // url.
        File file = cache ? new File(YYKit.getApp().getCacheDir(), "http_" + Integer.toHexString((url + new TreeMap<>(params)).hashCode())) : null;
        return call(HttpEngineConfig.url(HttpMediaType.TEXT, url), form(params), callBack, file);
    }

    public Disposable uploadJson(String url, String postObj, RequestCallBack callBack) {
        // The JSON string is sent as given; the common params are not added to it.
        return call(HttpEngineConfig.url(HttpMediaType.TEXT, url), RequestBody.create(JSON_TYPE, postObj), callBack, null);
    }

    public Disposable uploadFile(String key, String url, HttpMediaType mediaType, HashMap<String, Object> params, File file, boolean showDialog, String tag, UploadProgressCallBack progress, RequestCallBack callBack) {
        return multipart(HttpEngineConfig.url(mediaType, url), params, key, new File[]{file}, progress, callBack);
    }

    public Disposable uploadFiles(String url, HttpMediaType mediaType, HashMap<String, Object> params, File[] files, UploadProgressCallBack progress, RequestCallBack callBack) {
        return multipart(HttpEngineConfig.url(mediaType, url), params, "file", files, progress, callBack);
    }

    public Disposable uploadVideos(String url, HttpMediaType mediaType, HashMap<String, Object> params, File[] files, UploadProgressCallBack progress, RequestCallBack callBack) {
        return multipart(HttpEngineConfig.url(HttpMediaType.VIDEO, url), params, "file", files, progress, callBack);
    }

    /**
     * Saves the body in the app's cache directory.
     */
    public Disposable download(String url, HttpMediaType mediaType, DownloadProgressCallBack callBack) {
        // The file name comes from the url's hash, so downloading the same url again overwrites
        // the same file.
        String name = "download_" + Integer.toHexString(url.hashCode());
        return downloadToFile(url, mediaType, new File(YYKit.getApp().getCacheDir(), name).getPath(), callBack);
    }

    /**
     * A relative fileName is taken in the app's files directory.
     */
    public Disposable downloadToFile(String url, HttpMediaType mediaType, String fileName, DownloadProgressCallBack callBack) {
        // For example "dl/x.bin" becomes filesDir/dl/x.bin, and mkdirs creates "dl" when the body
        // arrives.
        File file = new File(fileName).isAbsolute() ? new File(fileName) : new File(YYKit.getApp().getFilesDir(), fileName);
        Handle handle = new Handle(new Request.Builder().url(HttpEngineConfig.url(mediaType, url)).build());
        return handle.enqueue(callBack == null ? null : callBack::onFailure, body -> {
            file.getParentFile().mkdirs();
            // OkHttp reports -1 when the reply has no length, and each progress update then
            // carries -1 as its total.
            long total = body.contentLength();
            long read = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    read += n;
                    // A copy of read: the lambda needs a value that doesn't change, and the main
                    // thread may run it after read has moved on.
                    long soFar = read;
                    handle.main(false, () -> {
                        if (callBack != null) callBack.update(soFar, total, false);
                    });
                }
            }
            long size = read;
            // The final update reports the size read as both done and total, and only this post,
            // passed true, closes the handle.
            handle.main(true, () -> {
                if (callBack != null) {
                    callBack.update(size, size, true);
                    callBack.onComplete(file.getPath());
                }
            });
        });
    }

    private Disposable multipart(String url, HashMap<String, Object> params, String key, File[] files, UploadProgressCallBack progress, RequestCallBack callBack) {
        // Fields go in first (common params, then the request's own), and each file follows under
        // the same key.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : withCommonParams(params).entrySet()) {
            builder.addFormDataPart(e.getKey(), text(e.getValue()));
        }
        for (File file : files) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            // The content type is guessed from the file name, with application/octet-stream when
            // the name gives none.
            builder.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
        }
        RequestBody body = builder.build();
        // The body is wrapped for progress counting only when a progress callback is given.
        return call(url, progress == null ? body : new ProgressBody(body, progress), callBack, null);
    }

    private Disposable call(String url, RequestBody body, RequestCallBack callBack, File cache) {
        // The reply type is found once, before the request is sent; it is null only when there is
        // no callback.
        Type type = callBack == null ? null : responseType(callBack);
        Handle handle = new Handle(new Request.Builder().url(url).post(body).build());
        // The cached answer is posted before the request is queued. The main looper runs posts in
        // order, so onSuccess gets the cached answer before the fresh one. Passing false keeps the
        // handle open for the fresh answer.
        if (cache != null && cache.exists() && callBack != null) {
            try {
                Object cached = JSON.parseObject(new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8), type);
                handle.main(false, () -> callBack.onSuccess(cached));
            } catch (IOException | RuntimeException ignored) {
                // an unreadable cache entry is replaced by the fresh reply
            }
        }
        return handle.enqueue(callBack == null ? null : callBack::onFailure, responseBody -> {
            String text = responseBody.string();
            Object response = type == null ? null : JSON.parseObject(text, type);
            if (cache != null) {
                // The cache is written only after parsing succeeds; a parse error throws, skips
                // the write and becomes a failure with code -1.
                Files.write(cache.toPath(), text.getBytes(StandardCharsets.UTF_8));
            }
            handle.main(true, () -> {
                if (callBack != null) callBack.onSuccess(response);
            });
        });
    }

    private static Map<String, Object> withCommonParams(Map<String, Object> params) {
        // Common params go in first and the request's own override them on the same key. Null
        // values are then removed, so common token=x with own token=null sends no token field.
        Map<String, Object> all = new LinkedHashMap<>(HttpManager.getInstance().getCommonParams());
        if (params != null) all.putAll(params);
        all.values().removeIf(Objects::isNull);
        return all;
    }

    private static RequestBody form(Map<String, Object> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> e : withCommonParams(params).entrySet()) {
            builder.add(e.getKey(), text(e.getValue()));
        }
        return builder.build();
    }

    private static String text(Object value) {
        // Non-string values are sent as their JSON text, so 5 becomes "5" and a list of 1 and 2
        // becomes "[1,2]".
        return value instanceof String ? (String) value : JSON.toJSONString(value);
    }

    /**
     * The type argument the callback's class gives RequestCallBack, e.g. XxxResponse for
     * new GeneralRequestCallBack&lt;XxxResponse&gt;(){...}; a JSONObject when it gives none.
     */
    static Type responseType(Object callBack) {
        // Climbs from the callback's class through its superclasses, checking each generic
        // interface and the generic superclass. It takes the first type argument of a
        // parameterized RequestCallBack type. A type variable argument is skipped and the climb
        // goes on; a lambda or raw class ends with JSONObject.
        for (Class<?> c = callBack.getClass(); c != null; c = c.getSuperclass()) {
            List<Type> supers = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
            supers.add(c.getGenericSuperclass());
            for (Type t : supers) {
                if (t instanceof ParameterizedType && RequestCallBack.class.isAssignableFrom((Class<?>) ((ParameterizedType) t).getRawType())) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (!(arg instanceof TypeVariable)) return arg;
                }
            }
        }
        return JSONObject.class;
    }

    private static void onMain(Runnable r) {
        // Posts to the main looper even when already on it, so the callback never runs inside the
        // caller's frame.
        new Handler(Looper.getMainLooper()).post(r);
    }

    private interface BodyReader {
        /**
         * May throw IOException, which enqueue turns into a failure.
         */
        void read(ResponseBody body) throws IOException;
    }

    /** A request's handle: dispose() cancels it, and no callback runs after that. */
    private static final class Handle implements Disposable {
        private final Call call;
        /**
         * Volatile because dispose may run on any thread while main-thread posts read the flag.
         */
        private volatile boolean disposed;

        Handle(Request request) {
            call = HttpManager.getInstance().getClient().newCall(request);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void dispose() {
            // The flag is set before cancelling, so callbacks already posted, and the failure the
            // cancel causes, find the handle disposed and are skipped.
            disposed = true;
            call.cancel();
        }

        /**
         * Runs r on the main thread unless the handle is disposed by then; the last answer
         * disposes it.
         */
        void main(boolean last, Runnable r) {
            onMain(() -> {
                if (!disposed) {
                    // Cached answers and progress pass false and keep the handle open; a success
                    // or failure passes true, so nothing posted after it runs.
                    disposed = last;
                    r.run();
                }
            });
        }

        Handle enqueue(BiConsumer<Integer, String> failure, BodyReader reader) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    // Transport errors get code -1; a null message arrives as the text "null".
                    fail(-1, String.valueOf(e.getMessage()));
                }

                @Override
                public void onResponse(Call c, Response response) {
                    // Closing the response after the reader returns frees the connection once the
                    // body has been read.
                    try (Response r = response) {
                        if (r.isSuccessful()) reader.read(r.body());
                        else fail(r.code(), r.message());
                    } catch (IOException | RuntimeException e) {
                        // Read, parse or file-write errors become a failure with code -1 and the
                        // exception's text.
                        fail(-1, e.toString());
                    }
                }

                private void fail(int code, String msg) {
                    main(true, () -> {
                        if (failure != null) failure.accept(code, msg);
                    });
                }
            });
            return this;
        }
    }

    private static final class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final UploadProgressCallBack progress;

        ProgressBody(RequestBody body, UploadProgressCallBack progress) {
            this.body = body;
            this.progress = progress;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Total is -1 when the wrapped body's length is unknown, and the last flag then never
            // becomes true.
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long soFar = written;
                    // Reports progress after each write, flagging the last one when every counted
                    // byte has been written.
                    onMain(() -> progress.onResponseProgress(soFar, total, soFar == total));
                }
            });
            body.writeTo(counting);
            // Flushes the buffer wrapped around the sink so the last bytes, and their progress
            // report, get through.
            counting.flush();
        }
    }
}
