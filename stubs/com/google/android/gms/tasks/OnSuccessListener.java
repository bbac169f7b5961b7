// Stand-in for Google Play services Tasks (play-services-tasks): called with a task's result.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
