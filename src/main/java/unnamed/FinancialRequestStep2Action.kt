/*
 * Carries an account overview as a navigation action: a() returns the action id, and b() packs the
 * account into a Bundle under the "account" key, using parcelable or serializable storage
 * depending on the AccountOverview class.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import fr.melvania.android.model.AccountOverview
import java.io.Serializable

data class FinancialRequestStep2Action(val account : AccountOverview) : ArgumentDirections {
    override fun a(): Int = R.id.action_financialRequestStep2

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun b(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so the same branch is taken for
        // every account; if AccountOverview is neither type, b() throws instead of returning.
        if (Parcelable::class.java.isAssignableFrom(AccountOverview::class.java)) {
            result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountOverview::class.java)) {
            result.putSerializable("account", this.account as Serializable)
        } else {
            throw UnsupportedOperationException(AccountOverview::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    override fun toString(): String = "ActionFinancialRequestToFinancialRequestStep2(account=$account)"
}
