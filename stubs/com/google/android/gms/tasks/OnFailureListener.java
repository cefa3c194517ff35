// Stand-in for Google Play services' task listener: Firebase Storage is not served here.
package com.google.android.gms.tasks;

/** Told of the exception that ended a task. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
