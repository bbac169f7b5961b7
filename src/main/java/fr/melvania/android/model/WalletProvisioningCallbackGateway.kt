/*
 * Receives provisioning callbacks from the payment SDK and forwards each one to the current
 * listener without its extra argument. While listener is null, every callback is ignored.
 * onProvisioningPending and onPermissionNotGranted forward nothing. onInitializationError and
 * onPermissionNotGranted are not overrides, so they run only when called directly on this class.
 */
package fr.melvania.android.model

import unnamed.WelvivikErrorHolder
import unnamed.DeviceEntry
import unnamed.DeviceInfo4
import unnamed.ProvisioningCallbackAdapter

/**
 * Serves as an intermediary between [ProvisioningCallbackAdapter] and its consumer [WalletProvisioningListener].
 */
class WalletProvisioningCallbackGateway : ProvisioningCallbackAdapter {

    /**
     * This must be set before the SDK starts calling back. Callbacks that arrive while it is null
     * are dropped, not queued.
     */
    var listener: WalletProvisioningListener? = null

    override fun onInitializationSuccess(extra: Any?) {
        listener?.onInitializationSuccess()
    }

    fun onInitializationError(error: WelvivikErrorHolder, extra: Any?) {
        listener?.onInitializationError(error)
    }

    override fun onDeviceEligible(checkEligibility: Boolean, message: MutableList<DeviceEntry>, extra: Any?) {
        listener?.onDeviceEligible(checkEligibility, message)
    }

    @Deprecated(
        message = "",
        replaceWith = ReplaceWith("welvivik.api.impl.WelvivikProvisioningCallback.onCheckEligibilityError")
    )
    fun onPermissionNotGranted(permissionList: Array<out String>?, extra: Any?) {

    }

    override fun onCheckEligibilityError(error: WelvivikErrorHolder, extra: Any?) {
        listener?.onCheckEligibilityError(error)
    }

    override fun onProvisioningPending(extra: Any?) {

    }

    override fun onProvisioningSuccess(extra: Any?) {
        listener?.onProvisioningSuccess()
    }

    override fun onProvisioningError(error: WelvivikErrorHolder, extra: Any?) {
        listener?.onProvisioningError(error)
    }

    /**
     * The device info is passed on together with the SDK message, which may be null.
     */
    override fun onDeviceNotEligible(error: DeviceInfo4, extra: Any?, message: String?) {
        listener?.onDeviceNotEligible(error, message)
    }
}
