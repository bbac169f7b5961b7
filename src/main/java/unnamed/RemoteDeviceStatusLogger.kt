package unnamed

import io.reactivex.Notification

class RemoteDeviceStatusLogger : ((Notification<*>) -> Unit) {

    override fun invoke(response: Notification<*>) {
        // Only logs. value is null for error or completion notifications.
        LogTree.d("remoteDeviceStatus - response: ${response.value}")
    }

    companion object {
        val INSTANCE = RemoteDeviceStatusLogger()
    }
}
