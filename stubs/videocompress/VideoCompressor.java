package videocompress;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stands in for the video transcoding library, which can't be had here: a readable video is
 * handed on unchanged.
 */
public class VideoCompressor {
    public static File compress(File video) throws FileNotFoundException {
        if (!video.canRead()) throw new FileNotFoundException("cannot read " + video);
        return video;
    }
}
