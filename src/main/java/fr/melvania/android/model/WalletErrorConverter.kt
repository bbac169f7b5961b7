/*
 * Turns an error holder from the payment SDK into a WalletError with a WalletErrorCode value and a
 * string resource to show. convert handles null and a fixed set of PaymentErrorCode results
 * itself, and passes any other result to convertSpecific. None of the errors built here has a
 * trackScreen, origin or paymentStatus.
 */
package fr.melvania.android.model

import fr.melvania.android.R
import javax.inject.Inject

import unnamed.WelvivikErrorHolder
import unnamed.PaymentErrorCode

open class WalletErrorConverter @Inject constructor() {

    fun convert(welvivikError: WelvivikErrorHolder?): WalletError {
        // A null holder gives the same result as InternalError: UNKNOWN_ERROR with error_unknown.
        if (welvivikError == null) {
            return WalletError(
                code = WalletErrorCode.UNKNOWN_ERROR,
                displayableMessageRes = R.string.error_unknown
            )
        }
        return when (welvivikError.result) {
            PaymentErrorCode.InternalError -> WalletError(
                code = WalletErrorCode.UNKNOWN_ERROR,
                displayableMessageRes = R.string.error_unknown
            )
            PaymentErrorCode.NetworkNotAvailable -> {
                WalletError(
                    code = WalletErrorCode.NETWORK_NOT_AVAILABLE,
                    displayableMessageRes = R.string.error_no_network
                )
            }
            // All five Play Services states become the single PLAY_SERVICES_ERROR code, so the
            // code alone does not show which state occurred.
            PaymentErrorCode.GooglePlayServicesMissing,
            PaymentErrorCode.GooglePlayServicesInvalid,
            PaymentErrorCode.GooglePlayServicesDisabled,
            PaymentErrorCode.GooglePlayServicesUpdating,
            PaymentErrorCode.GooglePlayServicesUpdateRequired -> {
                WalletError(
                    code = WalletErrorCode.PLAY_SERVICES_ERROR,
                    displayableMessageRes = R.string.error_play_services
                )
            }
            // Each branch builds a new WalletError, so callers never share an instance across
            // calls.
            PaymentErrorCode.WalletDeleted -> WalletError(
                code = WalletErrorCode.WALLET_DELETED,
                displayableMessageRes = R.string.error_wallet_locked
            )
            PaymentErrorCode.WalletLocked -> WalletError(
                code = WalletErrorCode.WALLET_LOCKED,
                displayableMessageRes = R.string.error_wallet_blocked
            )
            PaymentErrorCode.ActivationRequired -> WalletError(
                code = WalletErrorCode.WALLET_NOT_ACTIVE,
                displayableMessageRes = R.string.error_wallet_not_active
            )
            PaymentErrorCode.CustomerCredentialsInvalid -> WalletError(
                code = WalletErrorCode.INVALID_CREDENTIALS,
                displayableMessageRes = R.string.error_wallet_customer_credential
            )
            else -> convertSpecific(welvivikError.result)
        }
    }

    /**
     * This method receives only results that no branch in convert matched. The base version
     * ignores its argument and returns the unknown-error fallback, so an override decides how any
     * extra SDK code is reported.
     */
    open fun convertSpecific(welvivikError: PaymentErrorCode): WalletError {
        return WalletError(
            code = WalletErrorCode.UNKNOWN_ERROR,
            displayableMessageRes = R.string.error_unknown
        )
    }
}
