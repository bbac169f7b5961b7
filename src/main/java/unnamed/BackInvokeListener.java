/*
 * Routes the platform back-invocation callback to the host's back-press handling.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokeListener implements OnBackInvokedCallback {
    public final BackHost host;

    public BackInvokeListener(BackHost backHost) {
        this.host = backHost;
    }

    /**
     * Runs the same handling as a back-key press, so both routes behave alike.
     */
    public final void onBackInvoked() {
        this.host.onBackPressed();
    }
}
