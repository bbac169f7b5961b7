/*
 * Navigation action carrying an AccountOverview; it exposes a fixed destination id and packs the
 * account into a Bundle under the key account.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import fr.melvania.android.model.AccountOverview

import java.io.Serializable

class ExpensesSpreadingPeriodAction(
    @JvmField val account: AccountOverview,
) : ArgumentDirections {
    override fun a(): Int = 2131427491

    override fun b(): Bundle {
        val result = Bundle()
        // The account class is checked at runtime: Parcelable is preferred over Serializable, and
        // a class implementing neither throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(AccountOverview::class.java)) {
            result.putParcelable(
                "account",
                this.account as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(AccountOverview::class.java)) {
            result.putSerializable(
                "account",
                this.account as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                AccountOverview::class.java.name + " must implement Parcelable or" +
                        " Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Equality and hash depend only on the account, so two actions for equal accounts are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ExpensesSpreadingPeriodAction) {
            return false
        }
        if (account != other.account) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = account.hashCode()

    /**
     * The string names the selection-to-period-selection action rather than this class.
     */
    override fun toString(): String =
        "ActionExpensesSpreadingSelectionToExpensesSpreadingPeriodSelection(account=$account)"
}
