/*
 * Navigation action that carries one Transaction to the operation details destination, packing it
 * into a Bundle under the "transaction" key.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.melvania.android.model.Transaction
import java.io.Serializable

data class ActionTransactionsToTransactionOperationDetails(
    val transaction: Transaction
) : NavDirections {
    override fun getActionId(): Int = R.id.action_transactions_to_transactionOperationDetails

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Checks Parcelable before Serializable, so a type implementing both is stored as
        // Parcelable. A type with neither makes getArguments throw instead of returning.
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
            result.putParcelable("transaction", this.transaction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
            result.putSerializable("transaction", this.transaction as Serializable)
        } else {
            throw UnsupportedOperationException(Transaction::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
