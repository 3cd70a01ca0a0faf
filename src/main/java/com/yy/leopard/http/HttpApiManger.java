/*
 * Forwards post, download and upload calls to one HttpApiService obtained from HttpEngine. It
 * stores each returned Disposable in requestMap under its url so the request can be cancelled
 * later. Most request methods first add the current user's token to the parameter map. Image,
 * audio and, when enabled, video uploads are compressed first, and the request is started and
 * stored only inside the compression callback, so its handle appears in requestMap only after
 * compression finishes. Because the map is keyed by url, a second request to the same url replaces
 * the stored handle of the first.
 */
package com.yy.leopard.http;

import android.text.TextUtils;

import audiocompress.AudioCompressor;

import com.youyuan.engine.core.http.HttpApiService;
import com.youyuan.engine.core.http.HttpEngine;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.compress.CompressUtils;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.http.callback.SimpleUploadFileRequestCallBack;
import com.yy.leopard.http.callback.base.BaseRequestCallBack;
import com.yy.leopard.response.CommonConfigResponse;
import com.yy.util.util.YYKit;

import compresscallback.CompressCallBack;

import httpcallback.DownloadProgressCallBack;
import httpcallback.RequestCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import uploadcallback.UploadProgressCallBack;

import app.videostats.VideoReport;

/**
 * 描述信息 统一api调用
 */
public class HttpApiManger {
    /**
     * Http封装类
     */
    private HttpApiService httpClient = null;
    /**
     * Request请求
     */
    private Map<String, Disposable> requestMap = new HashMap<String, Disposable>();

    /**
     * Runs once, when SingletonHolder first creates the instance, so every caller shares one
     * service object.
     */
    private HttpApiManger() {
        if (httpClient == null) {
            httpClient = HttpEngine.getInstance().create(HttpApiService.serviceType());
        }
    }

    public static HttpApiManger getInstance() {
        return HttpApiManger.SingletonHolder.getInstance();
    }

    /**
     * A null map is left unchanged, which lets get pass null through post. The token is read from
     * the cached user info at call time.
     */
    private void addToken(HashMap<String, Object> params) {
        if (params != null) {
            params.put("token", UserInfoCache.getInstance().getUserInfo().getToken());
        }
    }

    /**
     * Writes cacheUserid before addToken's null check, so params must not be null here, unlike in
     * post.
     */
    public void requestWithCache(String url, HashMap<String, Object> params, RequestCallBack callBack) {
        params.put("cacheUserid", UserUtil.getUidString());
        addToken(params);
        requestMap.put(url, httpClient.postWithCache(url, params, callBack, true));
    }

    /**
     * Disposes every live request and removes its entry through the iterator, which avoids a
     * ConcurrentModificationException. Entries whose handle is null or already disposed stay in
     * the map.
     */
    public void cancelAll() {
        if (requestMap != null) {
            Iterator<Map.Entry<String, Disposable>> iterator = requestMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Disposable> entry = iterator.next();
                if (entry != null && entry.getValue() != null) {
                    if (!entry.getValue().isDisposed()) {
                        entry.getValue().dispose();
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Disposes and removes only the live entry whose key equals cancelUrl; TextUtils.equals also
     * treats two nulls as equal. Removing from the map inside the for-each loop is valid only
     * because the method returns right after. An already-disposed entry for that url is left in
     * place.
     */
    public void cancel(String cancelUrl) {
        if (requestMap != null) {
            for (Map.Entry<String, Disposable> entry : requestMap.entrySet()) {
                if (entry != null && entry.getValue() != null && !entry.getValue().isDisposed()) {
                    if (TextUtils.equals(entry.getKey(), cancelUrl)) {
                        entry.getValue().dispose();
                        requestMap.remove(entry.getKey());
                        return;
                    }
                }
            }
        }
    }

    /**
     * Same token and storage pattern as post, typed for the config response callback.
     */
    public void requestConfig(String url, HashMap<String, Object> params, BaseRequestCallBack<CommonConfigResponse> callBack) {
        addToken(params);
        requestMap.put(url, httpClient.requestConfig(url, params, callBack));
    }

    public void requestWithMediaType(String url, HttpMediaType mediaType, HashMap<String, Object> params, RequestCallBack callBack) {
        addToken(params);
        requestMap.put(url, httpClient.postWithMediaType(url, mediaType, params, callBack));
    }

    public void post(String url, HashMap<String, Object> params, RequestCallBack callBack) {
        addToken(params);
        requestMap.put(url, httpClient.post(url, params, callBack));
    }

    /**
     * Sent as a post with null parameters, so no token is added.
     */
    public void get(String url, RequestCallBack callBack) {
        post(url, null, callBack);
    }

    /**
     * A null or empty fileName selects download; any other name selects downloadToFile with that
     * name. Neither path adds a token.
     */
    public void download(String downLoadUrl, HttpMediaType mediaType, String fileName, final DownloadProgressCallBack callBack) {
        if (TextUtils.isEmpty(fileName)){
            requestMap.put(downLoadUrl, httpClient.download(downLoadUrl, mediaType, callBack));
        }else {
            requestMap.put(downLoadUrl, httpClient.downloadToFile(downLoadUrl, mediaType, fileName,callBack));
        }
    }

    /**
     * Plain-text download that follows the same file-name rule as download.
     */
    public void downloadText(String downLoadUrl, String fileName, final DownloadProgressCallBack callBack) {
        download(downLoadUrl,HttpMediaType.TEXT,fileName,callBack);
    }

    /**
     * Shorthand that uploads with showDialog false and a null tag.
     */
    public void uploadFile(final String key, final String url, final HttpMediaType mediaType, final HashMap<String, Object> params, File file, final SimpleUploadFileRequestCallBack callBack, final RequestCallBack requestCallBack) {
        uploadFileInternal(key, url, mediaType, params, file, false,null, callBack, requestCallBack);
    }

    /**
     * Images and audio are compressed before the request starts, and the compressed file is sent
     * instead of the original; other media types send the file unchanged. For audio, the
     * compressed file's absolute path is also written into params under voice, so params must not
     * be null on that path.
     */
    public void uploadFileInternal(final String key, final String url, final HttpMediaType mediaType, final HashMap<String, Object> params, File file, final boolean showDialog, final String tag, final SimpleUploadFileRequestCallBack callBack, final RequestCallBack requestCallBack) {
        addToken(params);
        //①. 判断类型
        if (mediaType==HttpMediaType.IMAGE){
            //图片压缩
            CompressUtils.getInstance().getDisplay().compressImage(YYKit.getApp(), file, new CompressCallBack() {
                @Override
                public void onFileCompressed(File file) {
                    requestMap.put(url, httpClient.uploadFile(key, url, mediaType, params, file, showDialog,tag, callBack, requestCallBack));
                }
            });
        }else if(mediaType==HttpMediaType.AUDIO){
            //语音压缩
            AudioCompressor.compress(file, new AudioCompressor.Callback() {
                @Override
                public void onCompressed(File file) {
                    params.put("voice",file.getAbsolutePath());
                    requestMap.put(url, httpClient.uploadFile(key, url, mediaType, params, file, showDialog,tag, callBack, requestCallBack));
                }
            });
        }else {
            requestMap.put(url, httpClient.uploadFile(key, url, mediaType, params, file,showDialog,tag, callBack, requestCallBack));
        }
    }

    /**
     * Only images are compressed, as one batch; every other media type sends the files as given.
     */
    public void uploadFiles(final String url, final HttpMediaType mediaType, final HashMap<String, Object> params, File[] files, final UploadProgressCallBack progressCallBack, final RequestCallBack requestCallBack) {
        addToken(params);
        //图片压缩
        if (mediaType==HttpMediaType.IMAGE){
            CompressUtils.getInstance().getDisplay().compressImages(YYKit.getApp(), files, new CompressCallBack() {
                @Override
                public void onFilesCompressed(File[] compressedFiles) {
                    requestMap.put(url, httpClient.uploadFiles(url, mediaType, params, compressedFiles,  progressCallBack, requestCallBack));
                }
            });
        }else {
            requestMap.put(url, httpClient.uploadFiles(url, mediaType, params, files,  progressCallBack, requestCallBack));
        }
    }

    /**
     * No token is added, and the body is the postObj string exactly as passed.
     */
    public Disposable uploadJson(String url, String postObj, final RequestCallBack callBack) {
        // Returns the new request's handle, which is also stored for this url.
        Disposable disposable = httpClient.uploadJson(url, postObj, callBack);
        requestMap.put(url, disposable);
        return disposable;
    }

    /**
     * Compression depends on AppConfig.videoCompressSwitch being 1, not on mediaType. Any other
     * value skips compression, reports zeros and an empty string to VideoReport, and uploads the
     * original files.
     */
    public void uploadVideo(final String url, final HttpMediaType mediaType, final HashMap<String, Object> params, final File[] files, final UploadProgressCallBack progressCallBack, final RequestCallBack requestCallBack) {
        addToken(params);
        //如果开启压缩
        if (AppConfig.videoCompressSwitch==1){
            CompressUtils.getInstance().getDisplay().compressVideos(YYKit.getApp(), files, new CompressCallBack() {
                @Override
                public void onFilesCompressed(File[] compressedFiles) {
                    requestMap.put(url, httpClient.uploadVideos(url, mediaType, params, compressedFiles, progressCallBack, requestCallBack));
                }
            });
        }else{
            //关闭压缩的上报
            VideoReport.reportCompress(0,0,"");
            requestMap.put(url, httpClient.uploadVideos(url, mediaType, params, files, progressCallBack, requestCallBack));
        }
    }

    /**
     * The instance is created when getInstance first loads this holder class, and class
     * initialization guarantees it is created only once.
     */
    public static class SingletonHolder {
        private static HttpApiManger instance = new HttpApiManger();

        private SingletonHolder() {
        }

        public static HttpApiManger getInstance() {
            return instance;
        }
    }
}
