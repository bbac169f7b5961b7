/*
 * Runnable that keeps a transient bottom bar and calls that bar's d() method each time it runs.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismissTask implements Runnable {
    public final BaseTransientBottomBar bar;

    public SnackbarDismissTask(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public final void run() {
        this.bar.d();
    }
}
