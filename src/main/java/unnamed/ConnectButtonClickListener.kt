package unnamed

import android.view.View
import com.adobe.marketing.mobile.assurance.AssuranceQuickConnectActivity

internal class ConnectButtonClickListener(
    private val activity: AssuranceQuickConnectActivity,
    private val connector: QuickConnectManager,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Acts on the ordinal of the connect button's current state
        when (activity.connectButton.c.ordinal) {
            // Only ordinals 0 and 2 react; any other state, such as 1, ignores the click.
            0 -> {
                activity.connectButton.a()
                connector.requestSession()
            }
            // Ordinal 2 first posts ClearConnectErrorTask to the UI thread, then resets the button and calls the
            // connector.
            2 -> {
                activity.runOnUiThread(ClearConnectErrorTask(activity))
                activity.connectButton.a()
                connector.requestSession()
            }
            else -> Unit
        }
    }
}
