/*
 * Navigation directions to the transactions destination, carrying the selected account in the
 * argument Bundle under the key "selectedAccount".
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.melvania.android.R
import fr.melvania.android.model.AccountOverview
import java.io.Serializable

/**
 * Action directions towards the transactions screen.
 *
 * @property selectedAccount the account passed as argument
 */
data class ActionToTransactions(val selectedAccount: AccountOverview) :
    NavDirections {
    override fun getActionId(): Int = R.id.action_account_to_transactions_dest

    /**
     * Builds a new Bundle on each call.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The type check picks the storage: Parcelable if AccountOverview implements it, otherwise
        // Serializable. If it implements neither, building the arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(AccountOverview::class.java)) {
            result.putParcelable("selectedAccount", this.selectedAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountOverview::class.java)) {
            result.putSerializable("selectedAccount", this.selectedAccount as Serializable)
        } else {
            throw UnsupportedOperationException(AccountOverview::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
