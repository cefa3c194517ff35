// Stand-in for Firebase Storage, which is not served here: see README.
package com.google.firebase.storage;

/** Told of a running task's progress. */
public interface OnProgressListener<T> {
    void onProgress(T snapshot);
}
