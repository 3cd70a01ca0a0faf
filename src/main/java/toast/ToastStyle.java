package toast;

/**
 * A toast style: what ToastUtils builds each toast from. Sizes are in dp, the text size in sp.
 */
public interface ToastStyle {
    /** x offset */
    int getXOffset();

    /** y offset */
    int getYOffset();

    /** bottom padding */
    int getPaddingBottom();

    /** gravity, a Gravity constant */
    int getGravity();

    /** text colour */
    int getTextColor();

    /** max lines, 0 for no limit */
    int getMaxLines();

    /** end padding */
    int getPaddingEnd();

    /** elevation */
    int getZ();

    /** text size */
    float getTextSize();

    /** corner radius */
    int getCornerRadius();

    /** top padding */
    int getPaddingTop();

    /** start padding */
    int getPaddingStart();

    /** background colour */
    int getBackgroundColor();
}
