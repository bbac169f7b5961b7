// Stand-in for Google Play services Tasks (play-services-tasks): the side that cancels its token.
package com.google.android.gms.tasks;

public class CancellationTokenSource {
    private final CancellationToken token = new CancellationToken();

    public CancellationToken getToken() {
        return token;
    }

    public void cancel() {
        token.cancellationRequested = true;
    }
}
