/*
 * Logs a debug line for any device info deletion response, without inspecting it.
 */
package unnamed

import retrofit2.Response

object DeleteDeviceInfoCallback : (Response<*>) -> Unit {
    override fun invoke(result: Response<*>) {
        Logger.debug("delete device info ok")
    }
}
