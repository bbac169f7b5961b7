// Stand-in for Google Play services Tasks (play-services-tasks): called with a task's failure.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
