package unnamed

class UnregisterDeviceCallback(
    private val deviceId: String,
) : (Boolean?) -> Unit {
    /**
     * Logs success for any argument, including false or null.
     */
    override fun invoke(it: Boolean?) {
        Logger2.Default.log("unregisterDevice $deviceId OK")
    }
}
