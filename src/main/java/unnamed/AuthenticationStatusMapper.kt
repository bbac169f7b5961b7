/*
 * Maps a remote device status response to an authentication status. UNREGISTER_DEVICE and UNKNOWN
 * give NOT_ENROLLED, and every other status value falls to ENROLLED_BIOMETRIC.
 */
package unnamed

import fr.melvania.android.model.AuthenticationStatus
import fr.melvania.android.model.authentication.RemoteDeviceStatusResponse
import fr.melvania.android.model.authentication.FenlenixDeviceStatus

object AuthenticationStatusMapper : (RemoteDeviceStatusResponse) -> AuthenticationStatus {
    override operator fun invoke(response: RemoteDeviceStatusResponse) = when {
        response.status == FenlenixDeviceStatus.UNREGISTER_DEVICE || response.status == FenlenixDeviceStatus.UNKNOWN -> AuthenticationStatus.NOT_ENROLLED
        else -> AuthenticationStatus.ENROLLED_BIOMETRIC
    }
}
