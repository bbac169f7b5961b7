/*
 * Navigation action to the accounts aggregation destination that carries an AccountOverview and an
 * EligibilityWarningType, written into the arguments Bundle under the keys "account" and
 * "warning".
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.EligibilityWarningType

import java.io.Serializable

data class ActionExpensesSpreadingInfoToAccountsAggregation(

    val account: AccountOverview,

    val warning: EligibilityWarningType,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_expensesSpreadingInfoFragment_to_accountsAggregation

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance: Parcelable wins over
        // Serializable, and a class that is neither makes getArguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(AccountOverview::class.java)) {
            result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountOverview::class.java)) {
            result.putSerializable("account", this.account as Serializable)
        } else {
            throw UnsupportedOperationException(AccountOverview::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The warning goes through the same selection, so a value put as Serializable has to be
        // read back as Serializable under the same key.
        if (Parcelable::class.java.isAssignableFrom(EligibilityWarningType::class.java)) {
            result.putParcelable("warning", this.warning as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EligibilityWarningType::class.java)) {
            result.putSerializable("warning", this.warning as Serializable)
        } else {
            throw UnsupportedOperationException(EligibilityWarningType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }
}
