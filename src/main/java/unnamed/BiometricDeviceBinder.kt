/*
 * Binds one row of the biometric settings list when an enrolled device arrives. If the row's
 * nickname equals the device's, the row shows the remove layout with a minus icon. In either case,
 * the remove button gets a click listener that asks the owner to remove the row's device.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.fenlenix.cloud.client.idcm.internal.dto.DeviceData
import com.fenlenix.cloud.client.idcm.model.EnrolledDevice

private class BiometricDeviceBinder(
    private val deviceData: DeviceData,
    private val holder: BiometricSettingsViewHolder.Views,
    private val owner: BiometricSettingsViewHolder
): (EnrolledDevice) -> Unit {
    override fun invoke(newDevice: EnrolledDevice) {
        when (deviceData.deviceNickName) {
            newDevice.deviceNickname -> {
                holder.binding.removeLayout.visibility = View.VISIBLE
                holder.binding.removeIcon.setImageResource(R.drawable.ic_minus_1)
            }
        }
        val removeIcon: ImageView = holder.binding.iconBiometricSettingsRemove
        removeIcon.setOnSafeClickListener {
            owner.deviceImpl {
                // A null nickname on the row becomes an empty string here.
                deviceNickname = deviceData.deviceNickName.orEmpty()
            }.let(owner::onRemoveDevice)
        }
    }
}
