/*
 * Stand-in for the SVGA player's view (the player, a renderer, is not to be had here): draws
 * nothing of the animation, but plays an entity for its length and then reports onFinished.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = this::finish;
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private boolean animating;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Whether an animation is playing. */
    public boolean isAnimating() {
        return animating;
    }

    /** Starts the video item; it finishes after its length. */
    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        handler.removeCallbacks(finish);
        animating = true;
        handler.postDelayed(finish, videoItem.getDuration());
    }

    /** Stops playing without reporting an end. */
    public void stopAnimation() {
        handler.removeCallbacks(finish);
        animating = false;
    }

    /**
     * Only onFinished is ever reported, once per start, after one pass; the SVGA library's view
     * also reports onStep for each frame it draws and onRepeat between loops.
     */
    private void finish() {
        animating = false;
        if (callback != null) {
            callback.onFinished();
        }
    }
}
