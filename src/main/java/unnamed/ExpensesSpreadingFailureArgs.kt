package unnamed

import android.os.Bundle
import android.os.Parcelable
import fr.melvania.android.model.AccountOverview
import java.io.Serializable

data class ExpensesSpreadingFailureArgs(val account: AccountOverview) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExpensesSpreadingFailureArgs {
            // A missing "account" key fails at once, because the argument has no default value.
            if (!NavArgsBundles.hasArgument(bundle, "bundle", ExpensesSpreadingFailureArgs::class.java, "account")) {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            // The type must be Parcelable or Serializable to be read from a Bundle; this is
            // checked on the class before any read.
            if (!Parcelable::class.java.isAssignableFrom(AccountOverview::class.java) &&
                !Serializable::class.java.isAssignableFrom(AccountOverview::class.java)
            ) {
                throw UnsupportedOperationException(
                    AccountOverview::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null is rejected too, because account is non-null.
            val account = bundle.get("account") as AccountOverview?
                ?: throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
            return ExpensesSpreadingFailureArgs(account)
        }
    }
}
