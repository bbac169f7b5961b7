/*
 * Describes the navigation action from pending transactions to the operation details screen,
 * carrying one Transaction as its argument. getArguments packs it into a Bundle, and equals,
 * hashCode and toString are all derived from that transaction alone.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import fr.melvania.android.model.Transaction
import java.io.Serializable

class ActionTransactionPendingDetails(
        val transaction: Transaction,
) : NavigationDirections {
    override fun getActionId() = R.id.action_transaction_pending_to_transaction_operation_details

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The type is checked at run time. Parcelable is tried first and Serializable second, and
        // any other type makes getArguments throw instead of returning a Bundle without the
        // "transaction" key.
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

    override fun hashCode(): Int =
            transaction.hashCode()

    override fun toString(): String =
            "ActionTransactionPendingToTransactionOperationDetails(transaction=$transaction)"


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionTransactionPendingDetails) return false
        if (transaction != other.transaction) return false
        return true
    }
}
