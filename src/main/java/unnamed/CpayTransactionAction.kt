package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.melvania.android.model.CpayTransaction

/**
 * Opens the wallet payment screen (CpayTransactionPayment) on a transaction, which it reads as its
 * "transaction" argument.
 */
class CpayTransactionAction(val transaction: CpayTransaction) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_cpayTransactionPayment

    override fun getArguments(): Bundle = Bundle().apply { putParcelable("transaction", transaction) }
}
