/*
 * Shows a rooted-device notice with one close button and logs a ROOTED_DEVICE screen view after
 * the content is set. The binding is kept local to onCreate because nothing else reads it. The
 * tracking hooks return empty maps and defer to TrackingHost.
 */
package fr.melvania.android.ui.rooteddevice

import android.os.Bundle
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.BindingUtils2
import unnamed.BottomSheetType
import unnamed.DialogScreen
import unnamed.RootedDeviceBinding
import unnamed.TrackingHost
import unnamed.setOnSafeClickListener

class RootedDevice : BaseActivity(),
    TrackingHost {

    @Inject
    override lateinit var trackingService: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = BindingUtils2.bindActivity<RootedDeviceBinding>(this, R.layout.rooted_device)
        binding.lifecycleOwner = this

        setContentView(binding.root)

        val btClose = binding.btClose

        btClose.setOnSafeClickListener {
            // finishAndRemoveTask ends the activity and also removes its task from the recents
            // list, instead of going back to an earlier screen.
            finishAndRemoveTask()
        }

        trackingService.trackScreenView(BottomSheetType.ROOTED_DEVICE)
    }

    override fun trackCSData(): Map<String, String> {
        return emptyMap()
    }

    override fun trackAdobeData(): Map<String, String> {
        return emptyMap()
    }

    override fun trackScreen(screen: DialogScreen, params: Map<String, String>, extras: Map<String, String>) {
        super.trackScreen(screen, params, extras)
    }

    override fun trackDialog(dialog: DialogScreen, params: Map<String, String>, extras: Map<String, String>) {
        super.trackDialog(dialog, params, extras)
    }
}
