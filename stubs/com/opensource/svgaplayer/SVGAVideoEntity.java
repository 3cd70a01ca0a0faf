/*
 * Stand-in for the SVGA player's parsed animation (the player, a renderer, is not to be had here):
 * keeps only what playing it for its length needs, its frame rate and frame count.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final int fps;
    private final int frames;

    SVGAVideoEntity(int fps, int frames) {
        this.fps = fps;
        this.frames = frames;
    }

    /** The animation's length in milliseconds. */
    public long getDuration() {
        return frames * 1000L / fps;
    }
}
