/*
 * Stand-in for the SVGA player's playback callback (the player, a renderer, is not to be had here):
 * what SVGAImageView reports while and after it plays.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
