package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.EligibilityWarningType
import java.io.Serializable

/**
 * Navigation action from the expenses spreading splash screen to the accounts aggregation,
 * carrying the account and its eligibility warning.
 */
public class AccountWarningAction(
    public val account: AccountOverview,
    public val warning: EligibilityWarningType,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_expenses_spreading_splashscreen_to_accounts_aggregation

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AccountOverview::class.java)) {
                result.putParcelable("account", this.account as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountOverview::class.java)) {
                result.putSerializable("account", this.account as Serializable)
            } else {
                throw UnsupportedOperationException(AccountOverview::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(EligibilityWarningType::class.java)) {
                result.putParcelable("warning", this.warning as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EligibilityWarningType::class.java)) {
                result.putSerializable("warning", this.warning as Serializable)
            } else {
                throw UnsupportedOperationException(EligibilityWarningType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || javaClass != other.javaClass) return false

        other as AccountWarningAction
        if (this.account != other.account) return false
        if (this.warning != other.warning) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = this.account.hashCode()
        result = 31 * result + this.warning.hashCode()
        return result
    }

    public override fun toString(): String = buildString {
        append("ActionExpensesSpreadingSplashScreenToAccountsAggregation(account=")
        append(this@AccountWarningAction.account)
        append(", warning=")
        append(this@AccountWarningAction.warning)
        append(')')
    }
}
