package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.melvania.android.model.Transaction

/** The argument of a transaction's operation details: the transaction, under "transaction". */
data class TransactionOperationArgs(val transaction: Transaction) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionOperationArgs {
            bundle.classLoader = TransactionOperationArgs::class.java.classLoader
            val transaction = bundle.getParcelable<Transaction>("transaction")
                ?: throw IllegalArgumentException("Required argument \"transaction\" is missing or null")
            return TransactionOperationArgs(transaction)
        }
    }
}
