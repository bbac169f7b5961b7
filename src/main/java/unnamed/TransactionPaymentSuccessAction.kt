/*
 * Navigation directions to the transaction payment success destination, carrying the transaction
 * under the "transaction" argument key.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.melvania.android.model.MastercardTransaction
import java.io.Serializable

data class TransactionPaymentSuccessAction(val transaction: MastercardTransaction) : NavDirections {
    override fun getActionId(): Int = R.id.actionTransactionPaymentPromptToTransactionPaymentSuccess

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable; both checks test the declared class, not the runtime instance.
        if (Parcelable::class.java.isAssignableFrom(MastercardTransaction::class.java)) {
            result.putParcelable("transaction", this.transaction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MastercardTransaction::class.java)) {
            result.putSerializable("transaction", this.transaction as Serializable)
        } else {
            // Reached only when MastercardTransaction implements neither interface, and then every
            // call throws.
            throw UnsupportedOperationException(MastercardTransaction::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
        "ActionTransactionPaymentPromptToTransactionPaymentSuccess(transaction=$transaction)"
}
