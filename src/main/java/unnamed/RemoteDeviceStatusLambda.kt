/*
 * Binds a device id so that, given an app id, it asks the wrapper's remote service for that
 * device's status.
 */
package unnamed

import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper

class RemoteDeviceStatusLambda(
    private val wrapper: FenlenixServiceWrapper,
    private val deviceId: String
) : (String) -> Any? {
    override fun invoke(appId: String): Any? = wrapper.remoteService.internalRemoteDeviceStatus(appId, deviceId)
}
