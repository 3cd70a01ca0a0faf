/*
 * Drives HttpApiManger under Robolectric against a local AppServer, with user 7 signed in, and
 * follows each job from request to callback. Every test posts through the singleton api, then
 * blocks in waitFor until its Answers list or the server's record of received requests shows the
 * outcome, and only then asserts. The server is made new in setUp and stopped in tearDown, so
 * received() lists only the current test's requests. Static settings a test changes, such as
 * AppConfig.videoCompressSwitch, are put back in finally so later tests see the default.
 */
package com.yy.leopard.http;

import static com.yy.leopard.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.telephony.TelephonyManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yy.http.HttpManager;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.AppStart;
import com.yy.leopard.analytics.UmsAgent;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.config.AppConfig;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import httpcallback.DownloadProgressCallBack;
import io.reactivex.disposables.Disposable;

/**
 * Each HttpApiManger job through LeopardApp's own network set-up, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpApiMangerTest {
    /**
     * A new server for each test; a test may stop it early to make the host unreachable.
     */
    private AppServer server;
    private final HttpApiManger api = HttpApiManger.getInstance();

    /** Collects what a callback gets: the responses, or "fail code msg"; made as new Answers<X>() {}. */
    private static class Answers<T> extends GeneralRequestCallBack<T> {
        /**
         * Synchronized because callbacks may fill it on another thread while the test thread polls
         * it in waitFor.
         */
        final List<Object> got = Collections.synchronizedList(new ArrayList<>());

        @Override
        public void onSuccess(T response) {
            got.add(response);
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            // The base handling runs first, then the failure is kept as text, e.g. code 404 with
            // message Not Found becomes "fail 404 Not Found".
            super.onFailure(errorCode, errorMsg);
            got.add("fail " + errorCode + " " + errorMsg);
        }
    }

    @Before
    public void setUp() throws IOException {
        server = AppStart.serve(0);
        AppStart.signIn(server, 7, "小七");
        // Clearing the recorded events makes each test's events start at index 0, which the video
        // test relies on when it reads events().get(on).
        UmsAgent.events().clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }


    /**
     * Pairs up names and values, e.g. params("uniqueId", "u1", "source", 3) gives {uniqueId=u1,
     * source=3}. An odd count throws ArrayIndexOutOfBoundsException, and a non-String name throws
     * ClassCastException.
     */
    private static HashMap<String, Object> params(Object... namesAndValues) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        return map;
    }

    /**
     * Writes a blank PNG of the given size into the app's files directory, replacing any earlier
     * file of that name, so tests get real image bytes to upload.
     */
    private static File image(String name, int width, int height) throws IOException {
        File file = new File(LeopardApp.getInstance().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void postCarriesParamsTokenAndCommonParams() {
        Answers<BaseResponse> answers = new Answers<BaseResponse>() {
        };
        // Source goes in as the int 3 but is read back as "3" below, since the server sees request
        // parameters as text.
        api.post("/audioLine/audioHandle", params("uniqueId", "u1", "source", 3), answers);
        waitFor(() -> !answers.got.isEmpty());
        assertEquals(0, ((BaseResponse) answers.got.get(0)).getStatus());
        AppServer.Request got = server.received("/audioLine/audioHandle").get(0);
        // The server identifies the request as user 7's, the one signed in by setUp.
        assertEquals(7, got.user.id);
        assertEquals("u1", got.param("uniqueId"));
        assertEquals("3", got.param("source"));
        // The greedy regex strips everything up to the last dot of the package name, e.g.
        // "com.yy.leopard" gives "leopard", which must equal platformInfo's product.
        assertEquals(LeopardApp.getInstance().getPackageName().replaceAll(".*\\.", ""), JSON.parseObject(got.param("platformInfo")).getString("product"));

        // updateCommonParams: what it reads now goes with every later request, even one with no callback
        shadowOf((TelephonyManager) LeopardApp.getInstance().getSystemService(Context.TELEPHONY_SERVICE)).setSimOperatorName("中国移动");
        AppNetHelper.getInstance().updateCommonParams(LeopardApp.getInstance());
        // With a null callback there is nothing to wait on, so the test waits until the server has
        // recorded the request instead.
        api.post("/audioLine/audioUniqueIdLog", params("uniqueId", "u2"), null);
        waitFor(() -> server.received("/audioLine/audioUniqueIdLog").size() == 1);
        assertEquals("中国移动", JSON.parseObject(server.received("/audioLine/audioUniqueIdLog").get(0).param("platformInfo")).getString("operators"));
    }

    @Test
    public void refusalsAndFailures() throws IOException {
        // a refusal is a parsed reply with its status and toastMsg; HTTP errors and an unreachable host fail
        Answers<BaseResponse> refused = new Answers<BaseResponse>() {
        };
        // An empty file array makes the server refuse the upload. The refusal still arrives
        // through onSuccess as a parsed BaseResponse with status 1, not through onFailure.
        api.uploadFiles("/file/upload", HttpMediaType.TEXT, params(), new File[0], null, refused);
        Answers<BaseResponse> missing = new Answers<BaseResponse>() {
        };
        api.post("/no/such/path", params(), missing);
        waitFor(() -> refused.got.size() == 1 && missing.got.size() == 1);
        assertEquals(1, ((BaseResponse) refused.got.get(0)).getStatus());
        assertEquals("没有文件", ((BaseResponse) refused.got.get(0)).getToastMsg());
        assertEquals("fail 404 Not Found", missing.got.get(0));

        // With the server stopped, the post cannot connect. The code must be -1, but only the
        // prefix is checked because the message comes from the connection error.
        server.stop();
        Answers<BaseResponse> unreachable = new Answers<BaseResponse>() {
        };
        api.post("/audioLine/audioHandle", params(), unreachable);
        waitFor(() -> unreachable.got.size() == 1);
        assertTrue(String.valueOf(unreachable.got.get(0)).startsWith("fail -1"));
    }

    @Test
    public void cancelAndCancelAllStopLiveRequests() {
        CountDownLatch release = new CountDownLatch(1);
        AtomicInteger answered = new AtomicInteger();
        // Holds each request on the server until release is counted down, so the client's calls
        // stay open while they are cancelled. Answered counts the replies actually sent.
        AppServer.Route slow = r -> {
            release.await();
            answered.incrementAndGet();
            return AppServer.ok();
        };
        server.route("/slow", slow);
        server.route("/slow2", slow);
        Answers<BaseResponse> cancelled = new Answers<BaseResponse>() {
        };
        // Both requests share one callback, so a single empty list shows that neither answer got
        // through.
        api.post("/slow", params(), cancelled);
        api.post("/slow2", params(), cancelled);
        // Waiting until both requests reach the server makes the cancels below hit calls already
        // in flight, not calls still queued.
        waitFor(() -> server.received("/slow").size() == 1 && server.received("/slow2").size() == 1);
        // Cancelling by path leaves /slow2 open. The third post on /slow is then cancelled only by
        // cancelAll, so the test shows cancel does not block later requests to the same path.
        api.cancel("/slow");
        Answers<BaseResponse> cancelledByAll = new Answers<BaseResponse>() {
        };
        api.post("/slow", params(), cancelledByAll);
        waitFor(() -> server.received("/slow").size() == 2);
        api.cancelAll();
        release.countDown();
        // Once the server has answered the held requests and the client is done with them, no answer may reach a callback.
        waitFor(() -> answered.get() == 3 && HttpManager.getInstance().getClient().dispatcher().runningCallsCount() == 0);
        // Runs any work already posted to the main looper, so a callback that had been delivered
        // would show up before the asserts.
        ShadowLooper.idleMainLooper();
        assertTrue(cancelled.got.isEmpty());
        assertTrue(cancelledByAll.got.isEmpty());
    }

    @Test
    public void requestWithCacheAnswersFromCacheThenRefreshes() {
        // The first call finds nothing cached and gets one answer with switch 1. The server then
        // changes to 0, so the second call's two answers must be the cached 1 followed by the
        // fresh 0.
        server.common.config.put("videoCompressSwitch", 1);
        Answers<JSONObject> first = new Answers<JSONObject>() {
        };
        api.requestWithCache("/common/config", params("page", 1), first);
        waitFor(() -> first.got.size() == 1);
        server.common.config.put("videoCompressSwitch", 0);
        Answers<JSONObject> second = new Answers<JSONObject>() {
        };
        api.requestWithCache("/common/config", params("page", 1), second);
        waitFor(() -> second.got.size() == 2);
        assertEquals(1, ((JSONObject) second.got.get(0)).getIntValue("videoCompressSwitch"));
        assertEquals(0, ((JSONObject) second.got.get(1)).getIntValue("videoCompressSwitch"));
    }

    @Test
    public void uploadFileCompressesTheImageAndDownloadGetsItBack() throws IOException {
        Answers<JSONObject> uploaded = new Answers<JSONObject>() {
        };
        // A 2600x1300 PNG is expected to be stored as a JPEG of 1280x640: the longer side is
        // brought to 1280 and the 2:1 ratio is kept.
        api.uploadFile("file", "/file/upload", HttpMediaType.IMAGE, params(), image("big.png", 2600, 1300), null, uploaded);
        waitFor(() -> uploaded.got.size() == 1);
        String id = ((JSONObject) uploaded.got.get(0)).getJSONArray("photoIds").getString(0);
        AppServer.Upload stored = server.common.files.get(id);
        assertEquals("image/jpeg", stored.contentType);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the stored image's width and height without decoding its pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(stored.data, 0, stored.data.length, bounds);
        assertEquals(1280, bounds.outWidth);
        assertEquals(640, bounds.outHeight);

        List<String> done = new ArrayList<>();
        long[] progress = new long[1];
        // The relative target path is resolved by download, and onComplete gives the full path,
        // which the test reads back to compare with the stored bytes.
        api.download("/file/download?id=" + id, HttpMediaType.TEXT, "downloads/icon.jpg", new DownloadProgressCallBack() {
            @Override
            public void update(long bytesRead, long contentLength, boolean finished) {
                progress[0] = bytesRead;
            }

            @Override
            public void onComplete(String path) {
                done.add(path);
            }
        });
        waitFor(() -> done.size() == 1);
        assertTrue(java.util.Arrays.equals(stored.data, Files.readAllBytes(new File(done.get(0)).toPath())));
        // The last progress report must count every byte, so bytesRead ends at the file's length.
        assertEquals(stored.data.length, progress[0]);
    }

    @Test
    public void uploadFilesAndUploadJson() throws IOException {
        Answers<JSONObject> uploaded = new Answers<JSONObject>() {
        };
        long[] written = new long[1];
        api.uploadFiles("/file/upload", HttpMediaType.IMAGE, params("kind", "album"), new File[]{image("a.png", 40, 30), image("b.png", 30, 40)},
                (bytesWritten, contentLength, done) -> written[0] = done ? contentLength : -1, uploaded);
        Answers<BaseResponse> json = new Answers<BaseResponse>() {
        };
        Disposable handle = api.uploadJson("/audioLine/audioHandle", "{\"uniqueId\":\"u9\"}", json);
        waitFor(() -> uploaded.got.size() == 1 && json.got.size() == 1);
        // Two files must give two ids, and the extra kind parameter must reach the server
        // alongside the files.
        assertEquals(2, ((JSONObject) uploaded.got.get(0)).getJSONArray("photoIds").size());
        assertEquals("album", server.received("/file/upload").get(0).param("kind"));
        assertTrue(written[0] > 0);
        assertEquals("u9", server.received("/audioLine/audioHandle").get(0).json().getString("uniqueId"));
        // The handle is the upload's own: it counts as disposed once the upload has finished.
        assertTrue(handle.isDisposed());
    }

    @Test
    public void uploadVideoReportsTheCompressSwitch() throws IOException {
        File video = new File(LeopardApp.getInstance().getFilesDir(), "v.mp4");
        // A 3-byte file that is not a real video. The length of 3 checked below in both passes
        // means the bytes are sent unchanged whether the switch is on or off.
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        try {
            for (int on = 0; on <= 1; on++) {
                AppConfig.videoCompressSwitch = on;
                Answers<JSONObject> uploaded = new Answers<JSONObject>() {
                };
                api.uploadVideo("/file/upload", HttpMediaType.VIDEO, params(), new File[]{video}, null, uploaded);
                waitFor(() -> uploaded.got.size() == 1);
                String id = ((JSONObject) uploaded.got.get(0)).getJSONArray("photoIds").getString(0);
                assertEquals(3, server.common.files.get(id).data.length);
                // Each upload records one event, and setUp cleared the list, so pass on=0 reads
                // index 0 and pass on=1 reads index 1.
                UmsAgent.Event event = UmsAgent.events().get(on);
                assertEquals("xqVideoCompress", event.name);
                assertEquals(String.valueOf(on), event.fields.get("compressswitch"));
                // A compressresult of "1" is expected only with the switch on. With it off, the
                // field is absent.
                assertEquals(on == 1 ? "1" : null, event.fields.get("compressresult"));
            }
        } finally {
            // Puts the static switch back to 0 even after a failed assert, so later tests upload
            // with compression off.
            AppConfig.videoCompressSwitch = 0;
        }
    }
}
