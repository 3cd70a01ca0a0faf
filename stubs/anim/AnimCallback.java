/*
 * Stand-in for the SVGA player's playback callback (the player, a renderer, is not to be had here):
 * what SVGAImageView reports while and after it plays.
 */
package anim;

public interface AnimCallback {

    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
