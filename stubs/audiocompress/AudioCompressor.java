/*
 * Stands in for the voice compression library, which can't be had here: the file is handed on
 * unchanged, asynchronously on the main thread.
 */
package audiocompress;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class AudioCompressor {
    public interface Callback {
        void onCompressed(File file);
    }

    public static void compress(File file, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompressed(file));
    }
}
