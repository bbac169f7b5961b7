// Stand-in for Google Play services Tasks (play-services-tasks): tells whether its source asked for
// cancellation.
package com.google.android.gms.tasks;

public class CancellationToken {
    volatile boolean cancellationRequested;

    public boolean isCancellationRequested() {
        return cancellationRequested;
    }
}
