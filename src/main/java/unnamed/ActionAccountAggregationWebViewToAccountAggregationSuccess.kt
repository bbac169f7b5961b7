/*
 * Navigation action from the account aggregation web view to its success screen, carrying one
 * AccountOverview. getActionId gives the action resource, and getArguments packs the account into
 * a fresh Bundle under the key "account".
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections

import fr.melvania.android.model.AccountOverview

import java.io.Serializable

internal data class ActionAccountAggregationWebViewToAccountAggregationSuccess(val account: AccountOverview) :
    NavDirections {
    override fun getActionId(): Int = R.id.action_accountAggregationWebView_to_accountAggregationSuccess

    override fun getArguments(): Bundle {
            val result = Bundle()
            when {
                // The check runs on the declared class, not on the instance, so every call takes
                // the same branch. Parcelable is tried first, so a type implementing both is
                // stored as Parcelable.
                Parcelable::class.java.isAssignableFrom(AccountOverview::class.java) -> result.putParcelable("account", this.account as Parcelable)
                Serializable::class.java.isAssignableFrom(AccountOverview::class.java) -> result.putSerializable("account", this.account as Serializable)
                else -> throw UnsupportedOperationException(AccountOverview::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
