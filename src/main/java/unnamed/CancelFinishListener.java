/*
 * Logs and then finishes the held session activity when a cancellation signal fires, stepping two
 * static counters on SessionActivity around that work.
 */
package unnamed;

import android.os.CancellationSignal;

import app.session.SessionActivity;

public final class CancelFinishListener implements CancellationSignal.OnCancelListener {
    public final SessionActivity activity;

    public CancelFinishListener(SessionActivity activity) {
        this.activity = activity;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        // static counters are stepped before and after the actual work
        int counter = SessionActivity.cycleCounter + 5;
        // Example: a cycleCounter of 10 gives counter 15, so cycleValue becomes 15.
        SessionActivity.cycleValue = counter % 128;
        int parity = counter % 2;
        Logger3.log();
        this.activity.finish();
        int next = SessionActivity.cycleValue + 117;
        // The second step starts from cycleValue, so 15 + 117 = 132 wraps to a cycleCounter of 4.
        SessionActivity.cycleCounter = next % 128;
        int nextParity = next % 2;
    }
}
