/*
 * Outcome of an eligibility check: either the single Eligible object or NotEligible, which carries
 * one enumerated reason and a denial reference that may be null.
 */
package fr.melvania.android.model

sealed class CheckEligibilityResult {
    object Eligible : CheckEligibilityResult()
    class NotEligible(val reason: NotEligibleReason, val denialReference: String?) :
        CheckEligibilityResult()

    enum class NotEligibleReason {
        OsNotSupported,
        OsVersionNotSupported,
        CpuArchitectureNotSupported,
        NoTelephony,
        NfcNotSupported,
        HceNotSupported,
        DeviceNotAllowed,
        DeviceSupportExpired,
        RootNotAllowed,
        ProductNotSupportedBySdk,
    }
}
