// Stand-in for Google Play services Tasks (play-services-tasks): called when a task is canceled.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
