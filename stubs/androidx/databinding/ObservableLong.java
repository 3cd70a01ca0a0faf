/*
 * Stand-in for androidx.databinding's runtime (databinding-runtime, not served here): a long that
 * tells its observers when it changes.
 */
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class ObservableLong implements Observable {

    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private long mValue;

    /**
     * The library also has ObservableLong(long). Here the only constructor leaves the value at 0.
     */
    public ObservableLong() {
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (this) {
            if (value == mValue) return;
            mValue = value;
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, 0);
        }
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }
}
