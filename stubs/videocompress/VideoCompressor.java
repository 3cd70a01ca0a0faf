/*
 * Stands in for the video transcoding library, which can't be had here: a readable video is
 * handed on unchanged.
 */
package videocompress;

import java.io.File;
import java.io.FileNotFoundException;

public class VideoCompressor {
    public static File compress(File video) throws FileNotFoundException {
        if (!video.canRead()) throw new FileNotFoundException("cannot read " + video);
        return video;
    }
}
