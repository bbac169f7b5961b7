/*
 * Navigation directions that carry one transaction to the destination behind
 * transaction_details_action. getArguments puts it into a fresh Bundle as a Parcelable when
 * Transaction implements Parcelable, otherwise as a Serializable, and throws
 * UnsupportedOperationException when it is neither. Equality and hash code depend only on the
 * transaction.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.melvania.android.R
import fr.melvania.android.model.Transaction
import java.io.Serializable

class TransactionDetailsAction(
    val transaction: Transaction
) : NavDirections {
    override fun getArguments(): Bundle {
            val result = Bundle()
            // The check is on the declared class rather than the instance, so every instance takes
            // the same branch.
            if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
                result.putParcelable("transaction", this.transaction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
                result.putSerializable("transaction", this.transaction as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Transaction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun getActionId(): Int = R.id.transaction_details_action

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionDetailsAction) return false

        if (transaction != other.transaction) return false

        return true
    }

    override fun hashCode(): Int {
        return transaction.hashCode()
    }

    override fun toString(): String {
        return "ActionHomeToTransactionOperationDetails(transaction=$transaction)"
    }
}
