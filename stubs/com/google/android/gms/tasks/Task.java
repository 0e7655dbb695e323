// Stand-in for the Play services task: the result of an asynchronous call.
package com.google.android.gms.tasks;

public abstract class Task<T> {
    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);
}
