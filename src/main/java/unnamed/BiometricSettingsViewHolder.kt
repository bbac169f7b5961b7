package unnamed

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenlenix.cloud.client.idcm.model.EnrolledDevice

/**
 * A row of the biometric settings' devices list: its remove layout and minus icon show on the row of
 * this phone's device, and a tap on the remove icon hands a device with the row's nickname to
 * onRemoveDevice, which passes it to the list's remove action.
 */
class BiometricSettingsViewHolder(val views: Views, private val removeAction: (EnrolledDevice) -> Unit) :
    RecyclerView.ViewHolder(views.binding.root) {

    class Views(val binding: BiometricSettingsRowBinding)

    /** The row's views. */
    class BiometricSettingsRowBinding(
        val root: View,
        val removeLayout: View,
        val removeIcon: ImageView,
        val iconBiometricSettingsRemove: ImageView,
    )

    /** What a remove request names of a device. */
    class DeviceRequest {
        var deviceNickname: String = ""
    }

    fun deviceImpl(init: DeviceRequest.() -> Unit): EnrolledDevice =
        EnrolledDevice().setDeviceNickname(DeviceRequest().apply(init).deviceNickname)

    fun onRemoveDevice(device: EnrolledDevice) = removeAction(device)
}
