// Stand-in for Google Play services Tasks (play-services-tasks): called once a task ends, whatever the outcome.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
