/*
 * Logs each remote device status notification's value at debug level through Timber, and INSTANCE
 * provides one shared logger.
 */
package unnamed

import io.reactivex.Notification
import timber.log.Timber

class RemoteDeviceStatusLogger : ((Notification<*>) -> Unit) {

    override fun invoke(response: Notification<*>) {
        Timber.d("remoteDeviceStatus - response: ${response.value}")
    }

    companion object {
        val INSTANCE = RemoteDeviceStatusLogger()
    }
}
