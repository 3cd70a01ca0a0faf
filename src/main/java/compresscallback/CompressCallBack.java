/*
 * Both results default to doing nothing, so a subclass overrides only the one its call delivers.
 */
package compresscallback;

import java.io.File;

/**
 * Result of a compression, on the main thread; override the one that fits the call.
 */
public abstract class CompressCallBack {
    public void onFileCompressed(File file) {
    }

    public void onFilesCompressed(File[] files) {
    }
}
