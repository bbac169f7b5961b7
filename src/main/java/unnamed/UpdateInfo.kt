package unnamed

import android.app.PendingIntent

/**
 * What the app store says about an update: its availability [code] (1 none, 2 available,
 * 3 an update in progress) and the intent that installs it.
 */
class UpdateInfo(val code: Int, private val updateIntent: PendingIntent?) {
    fun getIntent(options: AppUpdateOptions2): PendingIntent? = updateIntent
}
