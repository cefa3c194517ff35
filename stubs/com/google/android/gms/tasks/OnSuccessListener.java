// Stand-in for Google Play services' task listener: Firebase Storage is not served here.
package com.google.android.gms.tasks;

/** Told of a task's result when it succeeds. */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
