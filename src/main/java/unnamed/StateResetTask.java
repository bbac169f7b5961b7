/*
 * Timer task that, when it fires, marks the shared TimerState as not running and then, if a
 * callback is set, calls it with true.
 */
package unnamed;

import com.adobe.marketing.mobile.AdobeCallback;

import java.util.TimerTask;

public final class StateResetTask extends TimerTask {
    public final TimerState state;

    public StateResetTask(TimerState timerState) {
        this.state = timerState;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        TimerState state = this.state;
        // Cleared before the callback runs, so the callback already sees the stopped state.
        state.running = false;
        AdobeCallback<Boolean> adobeCallback = state.callback;
        if (adobeCallback != null) {
            adobeCallback.call(Boolean.TRUE);
        }
    }
}
