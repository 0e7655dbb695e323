// Stand-in for the concrete task: listeners are called on the main thread once it is complete.
package b.b.b.b.k;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class D<T> extends h<T> {
    public boolean d;
    private boolean complete;
    private boolean succeeded;
    private final List<c_2<T>> listeners = new ArrayList<>();

    @Override
    public synchronized boolean d() {
        return succeeded;
    }

    @Override
    public synchronized boolean c() {
        return complete;
    }

    @Override
    public synchronized h<T> a(c_2<T> listener) {
        if (complete) {
            post(listener);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public synchronized void succeed() {
        complete = true;
        succeeded = true;
        for (c_2<T> listener : listeners) {
            post(listener);
        }
        listeners.clear();
    }

    private void post(c_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
    }
}
