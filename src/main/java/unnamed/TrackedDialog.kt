/*
 * Base binding dialog that tracks its screen, if one is given, on each start, and asks the
 * injected tracker to resend the pending screen on dismiss. Both of its tracking data maps are
 * empty.
 */
package unnamed

import android.content.DialogInterface
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import javax.inject.Inject

open class TrackedDialog<T : ViewDataBinding>(
    @LayoutRes layoutId: Int,
    @JvmField val screen: DialogScreen? = null
) :
    BaseBindingDialogFragment<T>(layoutId = layoutId),
    TrackingHost {

    /**
     * Must be injected before onDismiss runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    final override lateinit var trackingService: AnalyticsTracker

    final override fun onStart() {
        super.onStart()
        screen?.let { dialogScreen ->
            trackScreen(dialogScreen)
        }
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        trackingService.resendPendingScreen()
    }

    final override fun trackAdobeData(): Map<String, String> = mapOf()

    final override fun trackCSData(): Map<String, String> = mapOf()
}
