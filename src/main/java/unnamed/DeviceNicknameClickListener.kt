package unnamed

import android.view.View

import com.fenlenix.cloud.client.idcm.internal.dto.DeviceData

/**
 * Passes the device's nickname to the handler's nickname callback.
 */
class DeviceNicknameClickListener(private val presenter: DeviceRowHandler, private val deviceData: DeviceData) : Function1<View, Unit> {
    /**
     * The view is ignored, and the nickname is read at click time.
     */
    override operator fun invoke(view: View): Unit = presenter.onNicknameClick(deviceData.getDeviceNickName())
}
