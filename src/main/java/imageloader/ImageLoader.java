/*
 * One shared loader in which every URL entry point ends in load. load records the URL as the
 * view's latest request, decodes on a two-thread pool, and applies the result on the main thread
 * only if that view's latest request is still the same URL. Decoding reads the whole source into
 * memory, then downsamples by powers of two to at most 512 px on the longer side. Views given to
 * loadBackground get the drawable as their background; all others get it as image content.
 */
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
import java.util.Collections;
import java.util.Map;
import java.util.Set;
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

    /**
     * At most two decodes run at once; later requests wait in the pool's queue.
     */
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * The latest requested URL for each view. Weak keys mean a discarded view is not kept
     * reachable through this map.
     */
    private final Map<ImageView, String> mLoading = new WeakHashMap<>();
    private final Set<ImageView> mBackgrounds = Collections.newSetFromMap(new WeakHashMap<>());

    public static ImageLoader getInstance() {
        return sInstance;
    }

    /**
     * Here the int is a corner radius in dp, unlike the five-argument overload, whose ints are
     * placeholder and error resources.
     */
    public void loadImage(Context context, String url, ImageView view, int radius) {
        loadRoundImage(context, url, view, radius);
    }

    public void loadRoundImage(Context context, String url, ImageView view, int radius) {
        load(url, view, radius, false, 0);
    }

    public void loadImage(Context context, String url, ImageView view) {
        loadImage(context, url, view, 0, 0);
    }

    public void loadImage(Context context, String url, ImageView view, int placeholderRes, int errorRes) {
        // 0 means no placeholder, so the view keeps what it shows until the load ends.
        if (placeholderRes != 0) {
            view.setImageResource(placeholderRes);
        }
        load(url, view, 0, false, errorRes);
    }

    /** Loads the image into a view of width x height px (0 keeps the view's size). */
    public void loadImageWithSize(Context context, String url, ImageView view, int width, int height) {
        // The view is resized only when both sizes are positive, and it must already have layout
        // params.
        if (width > 0 && height > 0) {
            view.getLayoutParams().width = width;
            view.getLayoutParams().height = height;
            view.requestLayout();
        }
        load(url, view, 0, false, 0);
    }

    /** Shows the image as the view's background, its content left as it is. */
    public void loadBackground(Context context, String url, ImageView view) {
        mBackgrounds.add(view);
        load(url, view, 0, false, 0);
    }

    /** Shows a resource at once, dropping a load still under way for the view. */
    public void loadResImage(Context context, int resId, ImageView view) {
        // Removing the entry makes any result still in flight fail the URL check, so that result
        // is dropped.
        mLoading.remove(view);
        view.setImageResource(resId);
    }

    public void loadResource(Context context, int resId, ImageView view) {
        loadResImage(context, resId, view);
    }

    public void loadCircleImage(Context context, String url, ImageView view, int placeholderRes, int errorRes) {
        if (placeholderRes != 0) {
            view.setImageResource(placeholderRes);
        }
        load(url, view, 0, true, errorRes);
    }

    private void load(String url, ImageView view, int radius, boolean circle, int errorRes) {
        // Recording the URL before the empty check means even an empty URL replaces an earlier
        // load still running.
        mLoading.put(view, url);
        if (TextUtils.isEmpty(url)) {
            showError(view, errorRes);
            return;
        }
        mExecutor.execute(() -> {
            Bitmap bitmap = decode(url);
            mMainHandler.post(() -> {
                // e.g. load A, then B, into one view: if A finishes last, the map holds B, so A's
                // bitmap is dropped.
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
                    // The radius is in dp, so 8 at density 3 becomes 24 px; 0 gives square
                    // corners.
                    drawable.setCornerRadius(radius * view.getResources().getDisplayMetrics().density);
                }
                if (mBackgrounds.contains(view)) {
                    view.setBackground(drawable);
                } else {
                    view.setImageDrawable(drawable);
                }
            });
        });
    }

    private void showError(ImageView view, int errorRes) {
        // With errorRes 0, the view keeps its placeholder or previous image.
        if (errorRes != 0) {
            view.setImageResource(errorRes);
        }
    }

    private static Bitmap decode(String url) {
        // Text starting with http, which includes https, is opened over the network; anything else
        // is read as a file path.
        try (InputStream in = url.startsWith("http") ? new URL(url).openStream() : new FileInputStream(url)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            // The full bytes are kept so they can be decoded twice: once for the bounds, once for
            // the pixels.
            byte[] data = bytes.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = 1;
            // Integer division: for 2000x1500, both 2000/1 and 2000/2 exceed 512, but 2000/4 = 500
            // does not, so inSampleSize is 4 and the result is about 500x375. If bounds decoding
            // fails, outWidth is -1 and the loop is skipped.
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
