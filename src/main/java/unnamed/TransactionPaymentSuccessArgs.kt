package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.melvania.android.model.MastercardTransaction

/** The argument of the card payment's success screen: the pending transaction. */
data class TransactionPaymentSuccessArgs(val transaction: MastercardTransaction) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionPaymentSuccessArgs {
            bundle.classLoader = TransactionPaymentSuccessArgs::class.java.classLoader
            val transaction = bundle.getParcelable<MastercardTransaction>("transaction")
                ?: throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
            return TransactionPaymentSuccessArgs(transaction)
        }
    }
}
