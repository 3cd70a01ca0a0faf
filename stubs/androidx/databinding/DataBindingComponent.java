/*
 * Stand-in for androidx.databinding's runtime (databinding-runtime, not served here): the component
 * handed to bindings. The app defines no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
