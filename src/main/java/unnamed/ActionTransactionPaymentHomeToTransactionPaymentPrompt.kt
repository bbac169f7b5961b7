/*
 * Builds the navigation action that carries one MastercardTransaction to the payment prompt
 * destination, packing it into a new Bundle under the key "transaction" on every getArguments
 * call.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.melvania.android.model.MastercardTransaction
import java.io.Serializable

data class ActionTransactionPaymentHomeToTransactionPaymentPrompt(val transaction: MastercardTransaction) : NavDirections {
    override fun getActionId() = R.id.action_transactionPaymentHome_to_transactionPaymentPrompt
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments() = Bundle().apply {
        when {
            // Parcelable is checked before Serializable, so a type implementing both is stored as
            // a Parcelable; a type implementing neither makes getArguments throw each time it is
            // called.
            Parcelable::class.java.isAssignableFrom(MastercardTransaction::class.java) -> {
                putParcelable("transaction", this@ActionTransactionPaymentHomeToTransactionPaymentPrompt.transaction as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(MastercardTransaction::class.java) -> {
                putSerializable("transaction", this@ActionTransactionPaymentHomeToTransactionPaymentPrompt.transaction as Serializable)
            }
            else -> throw UnsupportedOperationException(MastercardTransaction::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
