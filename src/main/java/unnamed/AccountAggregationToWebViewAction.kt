/*
 * Navigation directions for the actionAccountAggregationToAccountAggregationWebView action,
 * carrying an AccountOverview and a bank URL to the destination. getArguments packs them into a
 * Bundle under the keys "account" and "bankUrl", and those keys must match what the destination
 * reads. equals and hashCode both use the two fields, so two actions with equal values count as
 * the same.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.melvania.android.model.AccountOverview
import java.io.Serializable

internal class AccountAggregationToWebViewAction : NavDirections {
  public override fun getActionId(): Int = R.id.actionAccountAggregationToAccountAggregationWebView

  public val account: AccountOverview

  public val bankUrl: String

  public constructor(account: AccountOverview, bankUrl: String) {
    this.account = account
    this.bankUrl = bankUrl
  }

  public override fun getArguments(): Bundle {
    val result = Bundle()
    // The account goes in as Parcelable when its class allows it, and otherwise as Serializable.
    // If neither applies, building the arguments throws instead of returning a Bundle.
    if (Parcelable::class.java.isAssignableFrom(AccountOverview::class.java)) {
      result.putParcelable("account", this.account as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountOverview::class.java)) {
      result.putSerializable("account", this.account as Serializable)
    } else {
      throw UnsupportedOperationException(AccountOverview::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("bankUrl", this.bankUrl)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountAggregationToWebViewAction) return false

    other as AccountAggregationToWebViewAction
    if (account != other.account) return false
    if (bankUrl != other.bankUrl) return false

    return true
  }

  public override fun hashCode(): Int {
    // This uses the usual 31-multiplier mix of both fields, which keeps it consistent with equals.
    var result = account.hashCode()
    result = 31 * result + bankUrl.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionAccountAggregationToAccountAggregationWebView(account=$account" +
        ", bankUrl=$bankUrl)"
  }
}
