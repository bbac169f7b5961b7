package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.melvania.android.model.MastercardTransaction

/** The argument of the card payment's home screen: the pending transaction. */
data class TransactionPaymentHomeArgs(val transaction: MastercardTransaction) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionPaymentHomeArgs {
            bundle.classLoader = TransactionPaymentHomeArgs::class.java.classLoader
            val transaction = bundle.getParcelable<MastercardTransaction>("transaction")
                ?: throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
            return TransactionPaymentHomeArgs(transaction)
        }
    }
}
