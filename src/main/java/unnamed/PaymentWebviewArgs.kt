package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.melvania.android.model.PaymentAuthentication

/**
 * The arguments of the online payment's 3-D Secure web view.
 */
data class PaymentWebviewArgs(val paymentAuthentication: PaymentAuthentication) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentWebviewArgs {
            bundle.classLoader = PaymentWebviewArgs::class.java.classLoader
            val paymentAuthentication = bundle.getParcelable<PaymentAuthentication>("paymentAuthentication")
                ?: throw IllegalArgumentException("Required argument \"paymentAuthentication\" is missing or null")
            return PaymentWebviewArgs(paymentAuthentication)
        }
    }
}
