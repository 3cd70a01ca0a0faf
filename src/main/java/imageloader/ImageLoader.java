package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image from a URL or a local path into an ImageView off the main thread, drawn with
 * rounded corners (radius in dp) or as a circle. A view reused for another image before the load
 * ends keeps the later one.
 */
public class ImageLoader {

    private static final int MAX_SIZE = 512;
    private static final ImageLoader sInstance = new ImageLoader();

    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<ImageView, String> mLoading = new WeakHashMap<>();

    public static ImageLoader getInstance() {
        return sInstance;
    }

    public void loadImage(Context context, String url, ImageView view, int radius) {
        loadRoundImage(context, url, view, radius);
    }

    public void loadRoundImage(Context context, String url, ImageView view, int radius) {
        load(url, view, radius, false, 0);
    }

    public void loadCircleImage(Context context, String url, ImageView view, int placeholderRes, int errorRes) {
        if (placeholderRes != 0) {
            view.setImageResource(placeholderRes);
        }
        load(url, view, 0, true, errorRes);
    }

    private void load(String url, ImageView view, int radius, boolean circle, int errorRes) {
        mLoading.put(view, url);
        if (TextUtils.isEmpty(url)) {
            showError(view, errorRes);
            return;
        }
        mExecutor.execute(() -> {
            Bitmap bitmap = decode(url);
            mMainHandler.post(() -> {
                if (!url.equals(mLoading.get(view))) {
                    return;
                }
                mLoading.remove(view);
                if (bitmap == null) {
                    showError(view, errorRes);
                    return;
                }
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
                if (circle) {
                    drawable.setCircular(true);
                } else {
                    drawable.setCornerRadius(radius * view.getResources().getDisplayMetrics().density);
                }
                view.setImageDrawable(drawable);
            });
        });
    }

    private void showError(ImageView view, int errorRes) {
        if (errorRes != 0) {
            view.setImageResource(errorRes);
        }
    }

    private static Bitmap decode(String url) {
        try (InputStream in = url.startsWith("http") ? new URL(url).openStream() : new FileInputStream(url)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            byte[] data = bytes.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (Exception e) {
            return null;
        }
    }
}
