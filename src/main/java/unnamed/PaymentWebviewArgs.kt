package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.melvania.android.model.OnlinePaymentCardCheckResponse
import fr.melvania.android.model.PaymentAuthentication

/**
 * The arguments of the online payment's 3-D Secure web view.
 */
data class PaymentWebviewArgs(val paymentAuthentication: PaymentAuthentication) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentWebviewArgs {
            bundle.classLoader = PaymentWebviewArgs::class.java.classLoader
            // The splash hands the payment server's card check; the card issuer's step is read from it.
            val cardCheck = bundle.getParcelable<OnlinePaymentCardCheckResponse>("cardCheckResponse")
                ?: throw IllegalArgumentException("Required argument \"cardCheckResponse\" is missing or null")
            val paymentAuthentication = PaymentAuthentication(cardCheck.authentRedirectionUrl, cardCheck.paReqMessage)
            return PaymentWebviewArgs(paymentAuthentication)
        }
    }
}
