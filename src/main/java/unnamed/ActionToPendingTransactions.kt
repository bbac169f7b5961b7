/*
 * Turns an account id into a navigation action. getArguments puts the id into a new Bundle under
 * "accountId". Equality and hashing use only that id, so two actions for the same account are
 * equal.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionToPendingTransactions(val accountId: String) : NavDirections {
  override fun getActionId(): Int = 2131427629

  /**
   * A new Bundle is built on each call, so a caller that edits the result does not affect later
   * calls.
   */
  override fun getArguments(): Bundle {
      val bundle = Bundle()
      bundle.putString("accountId", accountId)
      return bundle
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is ActionToPendingTransactions) {
      return false
    }
    if (accountId != other.accountId) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    return accountId.hashCode()
  }

  override fun toString(): String {
    return StringBuilder().apply {
      append("ActionTransactionsToPendingTransactionListView(")
      append("accountId=")
      append(accountId)
      append(")")
    }.toString()
  }
}
