/*
 * Stand-in for the SVGA player's parser (the player, a renderer, is not to be had here): reads an
 * SVGA 1.x file (a zip holding movie.spec, JSON with the movie's fps and frames) from a URL or a
 * stream on a worker thread and reports the entity, or the error, on the main thread.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    private static final ExecutorService sWorker = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "svga-parser");
        t.setDaemon(true);
        return t;
    });
    private static final Handler sMain = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /**
     * The context is ignored, unlike the library's parser, which keeps it for assets and its
     * cache.
     */
    public SVGAParser(Context context) {
    }

    /** Parses the file at the URL. */
    public void decodeFromURL(URL url, ParseCompletion completion) {
        sWorker.execute(() -> {
            try (InputStream in = url.openStream()) {
                deliver(decode(in), completion);
            } catch (Exception e) {
                deliver(null, completion);
            }
        });
    }

    /** Parses the stream; cacheKey names it, closeInputStream closes it when read. */
    public void decodeFromInputStream(InputStream in, String cacheKey, ParseCompletion completion, boolean closeInputStream) {
        // cacheKey is ignored, so each call parses again, where the library caches the parsed file
        // under that key.
        sWorker.execute(() -> {
            SVGAVideoEntity entity = null;
            try {
                entity = decode(in);
            } catch (Exception ignored) {
            } finally {
                if (closeInputStream) {
                    try {
                        in.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            deliver(entity, completion);
        });
    }

    /**
     * Only a zip's movie.spec is read, so an SVGA 2.x file ends in onError here, though the
     * library decodes it.
     */
    private static SVGAVideoEntity decode(InputStream in) throws Exception {
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
            if ("movie.spec".equals(entry.getName())) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = zip.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                JSONObject movie = new JSONObject(out.toString("UTF-8")).getJSONObject("movie");
                int fps = movie.getInt("fps");
                int frames = movie.getInt("frames");
                return fps > 0 && frames > 0 ? new SVGAVideoEntity(fps, frames) : null;
            }
        }
        return null;
    }

    private static void deliver(SVGAVideoEntity entity, ParseCompletion completion) {
        sMain.post(() -> {
            if (entity != null) {
                completion.onComplete(entity);
            } else {
                completion.onError();
            }
        });
    }
}
