package unnamed

/**
 * The wallet SDK's provisioning callbacks; extra is the value that the caller passed in.
 */
interface ProvisioningCallbackAdapter {
    fun onInitializationSuccess(extra: Any?)
    fun onDeviceEligible(checkEligibility: Boolean, message: MutableList<DeviceEntry>, extra: Any?)
    fun onCheckEligibilityError(error: WelvivikErrorHolder, extra: Any?)
    fun onProvisioningPending(extra: Any?)
    fun onProvisioningSuccess(extra: Any?)
    fun onProvisioningError(error: WelvivikErrorHolder, extra: Any?)
    fun onDeviceNotEligible(error: DeviceInfo4, extra: Any?, message: String?)
}
