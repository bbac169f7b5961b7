/*
 * Turns eligibility-check callbacks into one event stream for an RxJava ObservableEmitter. An
 * error is converted through the parent's errorConverter and ends the stream. An eligible device
 * yields Eligible followed by completion. An ineligible device yields NotEligible, carrying the
 * mapped reason and the raw error code, followed by completion. Each callback terminates the
 * emitter, so only the first callback to arrive reaches subscribers.
 */
package unnamed

import fr.melvania.android.model.CheckEligibilityResult
import fr.melvania.android.model.WalletProvisioningListener

import io.reactivex.ObservableEmitter

internal class WalletProvisioningAdapter(
    private val parent: ProvisioningController,
    private val emitter: ObservableEmitter<CheckEligibilityResult>
) : WalletProvisioningListener {

    override fun onCheckEligibilityError(errorHolder: WelvivikErrorHolder) {
        emitter.onError(
            parent.errorConverter.convert(errorHolder)
        )
    }

    override fun onDeviceEligible(deviceEligible: Boolean, nativeApis: MutableList<DeviceEntry>) {
        emitter.onNext(
            CheckEligibilityResult.Eligible
        )
        emitter.onComplete()
    }

    override fun onDeviceNotEligible(deviceInfo: DeviceInfo4, errorCode: String?) {
        emitter.onNext(
            CheckEligibilityResult.NotEligible(
                when (deviceInfo) {
                    DeviceInfo4.OsNotSupported -> CheckEligibilityResult.NotEligibleReason.OsNotSupported
                    DeviceInfo4.OsVersionNotSupported -> CheckEligibilityResult.NotEligibleReason.OsVersionNotSupported
                    DeviceInfo4.CpuArchitectureNotSupported -> CheckEligibilityResult.NotEligibleReason.CpuArchitectureNotSupported
                    DeviceInfo4.NoTelephony -> CheckEligibilityResult.NotEligibleReason.NoTelephony
                    DeviceInfo4.NfcNotSupported -> CheckEligibilityResult.NotEligibleReason.NfcNotSupported
                    DeviceInfo4.HceNotSupported -> CheckEligibilityResult.NotEligibleReason.HceNotSupported
                    DeviceInfo4.DeviceNotAllowed -> CheckEligibilityResult.NotEligibleReason.DeviceNotAllowed
                    DeviceInfo4.DeviceSupportExpired -> CheckEligibilityResult.NotEligibleReason.DeviceSupportExpired
                    DeviceInfo4.RootNotAllowed -> CheckEligibilityResult.NotEligibleReason.RootNotAllowed
                    DeviceInfo4.ProductNotSupportedBySdk -> CheckEligibilityResult.NotEligibleReason.ProductNotSupportedBySdk
                    else -> throw NoWhenBranchMatchedException()
                },
                errorCode
            )
        )
        emitter.onComplete()
    }

}
