/*
 * Shrinks pictures and videos on one background thread and hands the results to a CompressCallBack
 * on the UI thread through UIUtils.runOnUiThread. All jobs share a single-thread executor, so they
 * run one at a time in the order submitted. Pictures are decoded at a power-of-two sample size,
 * scaled so the longer side is at most MAX_SIDE, and written as JPEG into the app's cache. Videos
 * go through VideoCompressor, and each batch is reported to VideoReport.
 */
package com.yy.leopard.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yy.leopard.bizutils.UIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.videostats.VideoReport;
import compresscallback.CompressCallBack;
import videocompress.VideoCompressor;

/**
 * Compresses media before upload, off the main thread; results come back on the main thread.
 */
public class CompressUtils {
    private static final CompressUtils instance = new CompressUtils();
    /**
     * Static and single-threaded: every job from every caller queues here, so a long video batch
     * delays the picture jobs behind it.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Display display = new Display();

    public static CompressUtils getInstance() {
        return instance;
    }

    public Display getDisplay() {
        return display;
    }

    /**
     * Compression for display: pictures at most MAX_SIDE px on their longer side, as JPEG.
     */
    public static class Display {
        private static final int MAX_SIDE = 1280;

        public void compressImage(Context context, File file, CompressCallBack callBack) {
            executor.execute(() -> {
                File out = compress(context, file);
                UIUtils.runOnUiThread(() -> callBack.onFileCompressed(out));
            });
        }

        public void compressImages(Context context, File[] files, CompressCallBack callBack) {
            executor.execute(() -> {
                File[] out = new File[files.length];
                // Each output slot matches the input at the same index, and a picture that fails
                // keeps its original File in that slot.
                for (int i = 0; i < files.length; i++) out[i] = compress(context, files[i]);
                UIUtils.runOnUiThread(() -> callBack.onFilesCompressed(out));
            });
        }

        /**
         * Reports the result (1 done, 2 failed with its message); failed videos go on as they are.
         */
        public void compressVideos(Context context, File[] files, CompressCallBack callBack) {
            executor.execute(() -> {
                File[] out = new File[files.length];
                try {
                    // The first failing video stops the loop, and the whole original array is
                    // handed on in place of any partial results.
                    for (int i = 0; i < files.length; i++) out[i] = VideoCompressor.compress(files[i]);
                    VideoReport.reportCompress(1, 1, "");
                    UIUtils.runOnUiThread(() -> callBack.onFilesCompressed(out));
                } catch (IOException e) {
                    // String.valueOf turns a null message into "null" instead of passing null.
                    VideoReport.reportCompress(1, 2, String.valueOf(e.getMessage()));
                    UIUtils.runOnUiThread(() -> callBack.onFilesCompressed(files));
                }
            });
        }

        /**
         * A picture that can't be decoded or written is handed on as it is.
         */
        private static File compress(Context context, File file) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, decodeFile only reads the width and height into bounds
            // and allocates no pixels.
            BitmapFactory.decodeFile(file.getPath(), bounds);
            // A zero or negative size means the file could not be decoded as a picture, so it is
            // returned untouched.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return file;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size while one more halving would still leave the longer side at
            // or above MAX_SIDE. For a 5000 px side, 5000/2 = 2500 ≥ 1280 gives 2, then 5000/4 =
            // 1250 < 1280 stops, and the picture decodes at about 2500 px.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (bitmap == null) return file;
            // Finishes the resize exactly: a 2500x1875 decode gives a scale of 1280/2500 = 0.512
            // and becomes 1280x960. Pictures already within MAX_SIDE get a scale of 1 or more and
            // keep their size.
            float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (scale < 1) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }
            // nanoTime in the name keeps the outputs of successive calls apart in the cache's
            // compress folder.
            File out = new File(context.getCacheDir(), "compress/" + System.nanoTime() + ".jpg");
            // Creates the compress folder if it is absent; if that fails, opening the stream
            // throws and the original file is returned.
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                // JPEG at quality 80; if compress reports false, the original file is handed back
                // instead of the written output.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os) ? out : file;
            } catch (IOException e) {
                return file;
            }
        }
    }
}
