/*
 * Translates payment error codes into WalletError values, each with a numeric code and a message
 * resource. A few cases also set a payment status. Codes not listed are handed to the superclass
 * converter. The converter can be built through injection with no arguments.
 */
package unnamed

import fr.melvania.android.model.WalletError
import fr.melvania.android.model.WalletErrorConverter
import javax.inject.Inject

class WelvivikErrorConverter @Inject constructor() : WalletErrorConverter() {
    /**
     * Each listed case builds a fresh WalletError, and anything unmatched falls through to
     * super.convertSpecific.
     */
    override fun convertSpecific(welvivikError: PaymentErrorCode): WalletError {
        return when (welvivikError) {
            // A changed transaction context carries the fraud-failure status, while a POS decline
            // carries the merchant-failure status.
            PaymentErrorCode.TransactionContextChanged -> {
                WalletError(
                    code = 17004,
                    errorMessageRes = 2132082879,
                    paymentStatus = PaymentStatus.PAYMENT_FRAUD_FAILURE
                )
            }
            PaymentErrorCode.TransactionDeclinedByPos -> {
                WalletError(
                    code = 17005,
                    errorMessageRes = 2132082880,
                    paymentStatus = PaymentStatus.PAYMENT_MERCHANT_FAILURE
                )
            }
            // Cases that pass no paymentStatus get WalletError's default for it.
            PaymentErrorCode.TransactionConfigurationInvalid -> {
                WalletError(
                    code = 17004,
                    errorMessageRes = 2132082878
                )
            }
            PaymentErrorCode.NoFreshKeys -> {
                WalletError(
                    code = 17006,
                    errorMessageRes = 2132082881
                )
            }
            PaymentErrorCode.ExpiredCard -> {
                WalletError(
                    code = 17007,
                    errorMessageRes = 2132082874
                )
            }
            PaymentErrorCode.MaximumAmountExceeded -> {
                WalletError(
                    code = 17008,
                    errorMessageRes = 2132082875
                )
            }
            PaymentErrorCode.TransactionConditionNotVerified -> {
                WalletError(
                    code = 17003,
                    errorMessageRes = 2132082882
                )
            }
            PaymentErrorCode.CustomerAuthenticationImpossible -> {
                WalletError(
                    code = 17009,
                    errorMessageRes = 2132082873
                )
            }
            // Having no card and having no card selected give the same error, code 17002.
            PaymentErrorCode.NoCard,
            PaymentErrorCode.NoCardSelected -> {
                WalletError(
                    code = 17002,
                    errorMessageRes = 2132082877
                )
            }
            // An NFC disconnection is the only case here that sets PAYMENT_TEL_OFF.
            PaymentErrorCode.NfcDisconnection -> {
                WalletError(
                    code = 17001,
                    errorMessageRes = 2132082876,
                    paymentStatus = PaymentStatus.PAYMENT_TEL_OFF
                )
            }
            else -> super.convertSpecific(welvivikError)
        }
    }
}
