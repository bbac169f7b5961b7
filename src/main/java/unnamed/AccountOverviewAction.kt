package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.melvania.android.model.AccountOverview
import java.io.Serializable

/**
 * Navigation action from the expenses spreading period selection to the success screen of a
 * registered spreading, for the account.
 */
data class AccountOverviewAction(val account: AccountOverview) : NavDirections {
    override fun getActionId(): Int = R.id.action_expensesSpreadingPeriodSelection_to_expensesSpreadingSuccess

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The destination reads the account back under the key "account".
        if (Parcelable::class.java.isAssignableFrom(AccountOverview::class.java)) {
            result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountOverview::class.java)) {
            result.putSerializable("account", this.account as Serializable)
        } else {
            throw UnsupportedOperationException(AccountOverview::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
