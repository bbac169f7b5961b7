/*
 * Logs a success line naming the device id, whatever Boolean result it receives.
 */
package unnamed

class UnregisterDeviceCallback(
    private val deviceId: String,
) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        Logger2.log("unregisterDevice $deviceId OK")
    }
}
