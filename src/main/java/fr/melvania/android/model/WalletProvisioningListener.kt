package fr.melvania.android.model

import unnamed.WelvivikErrorHolder
import unnamed.DeviceEntry
import unnamed.DeviceInfo4

/**
 * Every method has an empty default body, so implementers override only the events they handle.
 */
interface WalletProvisioningListener {

    /**
     * Called when current device is ready to be provisioned.
     */
    fun onInitializationSuccess() {}

    /**
     * Called when current device is not ready to be provisioned.
     */
    fun onInitializationError(error: WelvivikErrorHolder) {}

    /**
     * Called when current device is not eligible.
     */
    fun onDeviceNotEligible(error: DeviceInfo4, message: String?) {}

    /**
     * Called when eligibility check has not been done with success.
     */
    fun onCheckEligibilityError(error: WelvivikErrorHolder) {}

    /**
     * Called when eligibility check has been done with success.
     */
    fun onDeviceEligible(checkEligibility: Boolean, message: MutableList<DeviceEntry>) {}

    /**
     * Called when provisioning ended.
     */
    fun onProvisioningSuccess() {}

    /**
     * Called when provisioning failed.
     */
    fun onProvisioningError(error: WelvivikErrorHolder) {}
}
