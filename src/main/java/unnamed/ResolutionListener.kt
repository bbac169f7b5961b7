package unnamed

import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest

/**
 * Starts an update's installation flow through the activity's update launcher.
 */
class ResolutionListener(private val activity: UpdateCheckActivity<*>, val requestCode: Int) {
    fun startIntentSenderForResult(intentSender: IntentSender) {
        activity.updateLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
    }
}
