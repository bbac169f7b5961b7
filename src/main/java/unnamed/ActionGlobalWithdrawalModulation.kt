/*
 * Navigation action to the global withdrawal modulation destination that carries one account,
 * packed into its Bundle under "account"; equals and hashCode depend only on that account.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import fr.melvania.android.model.AccountOverview

import java.io.Serializable

class ActionGlobalWithdrawalModulation(val account: AccountOverview) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check uses the declared class rather than the runtime object, so every instance
            // takes the same branch; Parcelable is chosen when both interfaces are implemented.
            val assignable = Parcelable::class.java.isAssignableFrom(AccountOverview::class.java)
            when {
                assignable -> result.putParcelable("account", this.account as Parcelable)
                // Serializable is tried only when Parcelable is not implemented; with neither,
                // every call throws UnsupportedOperationException.
                Serializable::class.java.isAssignableFrom(AccountOverview::class.java) ->
                    result.putSerializable("account", this.account as Serializable)
                else -> throw UnsupportedOperationException(
                        AccountOverview::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun getActionId(): Int = R.id.action_global_withdrawal_modulation

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionGlobalWithdrawalModulation) {
                return false
            }
            return this.account == other.account
        }

        override fun hashCode(): Int = account.hashCode()

        override fun toString(): String = "ActionGlobalWithdrawalModulationWorkflow(account=$account)"
    }
