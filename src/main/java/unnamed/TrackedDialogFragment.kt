/*
 * Binding fragment that reports screen tracking. On each start it tracks the given dialog screen
 * when one is set, and on dismiss it asks the tracking service to resend the pending screen. The
 * track methods are final and defer to the TrackingHost defaults. CS data is always empty, while
 * trackAdobeData starts empty but stays overridable.
 */
package unnamed

import android.content.DialogInterface
import androidx.databinding.ViewDataBinding
import javax.inject.Inject

open class TrackedDialogFragment<T : ViewDataBinding>(layoutId: Int, val screen: DialogScreen?) : BaseBindingFragment<T>(layoutId), TrackingHost {
    /**
     * Must be injected before onStart or onDismiss run, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    final override lateinit var trackingService: AnalyticsTracker

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        trackingService.resendPendingScreen()
    }

    final override fun onStart() {
        super.onStart()
        if (screen != null) {
            trackDialog(screen)
        }
    }

    /**
     * Delegates to the default implementations of the track methods.
     */
    final override fun trackDialog(dialogScreen: DialogScreen, adobeData: Map<String, String>, csData: Map<String, String>) {
        super.trackDialog(dialogScreen, adobeData, csData)
    }

    final override fun trackScreen(dialogScreen: DialogScreen, adobeData: Map<String, String>, csData: Map<String, String>) {
        super.trackScreen(dialogScreen, adobeData, csData)
    }

    override fun trackAdobeData(): Map<String, String> = mapOf()
    final override fun trackCSData(): Map<String, String> = mapOf()
}
