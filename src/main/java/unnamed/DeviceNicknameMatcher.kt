/*
 * Predicate that accepts a DeviceData whose nickname equals the given string, compared
 * case-sensitively.
 */
package unnamed

import com.fenlenix.cloud.client.idcm.internal.dto.DeviceData

class DeviceNicknameMatcher(
    private val nickname: String
) : (DeviceData) -> Boolean {
    override fun invoke(device: DeviceData) = device.deviceNickName == nickname
}
