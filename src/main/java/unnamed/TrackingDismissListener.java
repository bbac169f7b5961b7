/*
 * Asks the stored tracker to resend its pending screen each time the dialog is dismissed; the
 * dialog itself is not used.
 */
package unnamed;

import android.content.DialogInterface;

public final class TrackingDismissListener implements DialogInterface.OnDismissListener {
    public final AnalyticsTracker trackingService;

    public TrackingDismissListener(AnalyticsTracker analyticsTracker) {
        this.trackingService = analyticsTracker;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AnalyticsTracker analyticsTracker = this.trackingService;
        // A null tracker fails here with an exception naming $trackingService.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsTracker, "$trackingService");
        analyticsTracker.resendPendingScreen();
    }
}
