// Stand-in for the concrete task: listeners are called on the main thread once it is complete.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TaskImpl<T> extends Task<T> {
    private boolean complete;
    private boolean succeeded;
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();

    @Override
    public synchronized boolean isSuccessful() {
        return succeeded;
    }

    @Override
    public synchronized boolean isCanceled() {
        // Nothing here cancels a task.
        return false;
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        if (complete) {
            post(listener);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /**
     * Only success can complete a task here; the real Task can also fail with an exception or be
     * cancelled.
     */
    public synchronized void succeed() {
        complete = true;
        succeeded = true;
        for (OnCompleteListener<T> listener : listeners) {
            post(listener);
        }
        listeners.clear();
    }

    private void post(OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
    }
}
