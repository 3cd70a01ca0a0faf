package ha;

/**
 * A toast style: what ToastUtils builds each toast from. Sizes are in dp, the text size in sp.
 */
public interface b_2 {
    /** x offset */
    int a();

    /** y offset */
    int b();

    /** bottom padding */
    int c();

    /** gravity, a Gravity constant */
    int d();

    /** text colour */
    int e();

    /** max lines, 0 for no limit */
    int f();

    /** end padding */
    int g();

    /** elevation */
    int h();

    /** text size */
    float i();

    /** corner radius */
    int j();

    /** top padding */
    int k();

    /** start padding */
    int l();

    /** background colour */
    int m();
}
