package binding;

/**
 * The gift module's data-binding ids (its BR): {@link #all} reports a change to every field.
 */
public class BindingIds {
    public static final int all = 0;
}
