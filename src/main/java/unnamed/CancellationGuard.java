/*
 * Tracks a one-way cancelled flag. On the first cancel it runs the registered listener and cancels
 * the attached Android CancellationSignal, both outside the lock. While those callbacks run,
 * inProgress is set, and setOnCancelListener waits on the monitor until it clears.
 */
package unnamed;

import android.os.CancellationSignal;

@Deprecated
public final class CancellationGuard {
    public boolean cancelled;
    public boolean inProgress;
    public OnCancelListener listener;
    public CancellationSignal signal;

    /**
     * Only the first call has any effect; later calls return at once, even while the first is
     * still running callbacks.
     */
    public final void cancel() {
        OnCancelListener onCancelListener;
        CancellationSignal cancellationSignal;
        synchronized (this) {
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.inProgress = true;
            onCancelListener = this.listener;
            cancellationSignal = this.signal;
        }
        try {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
            }
        } finally {
            synchronized (this) {
                this.inProgress = false;
                notifyAll();
            }
        }
    }

    public final void setOnCancelListener(OnCancelListener onCancelListener) {
        synchronized (this) {
            while (this.inProgress) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            if (this.listener == onCancelListener) {
                return;
            }
            this.listener = onCancelListener;
            if (!this.cancelled || onCancelListener == null) {
                return;
            }
        }
        // This runs outside the lock when the guard is already cancelled, so a listener registered
        // late still hears about the cancel once.
        onCancelListener.onCancel();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
