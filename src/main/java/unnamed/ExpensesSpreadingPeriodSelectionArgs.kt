/*
 * Holds the one navigation argument, an AccountOverview, that a screen needs. fromBundle reads it
 * back from a Bundle under the "account" key and throws when the key is missing, the value is
 * null, or the type is neither Parcelable nor Serializable.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import fr.melvania.android.model.AccountOverview
import java.io.Serializable

data class ExpensesSpreadingPeriodSelectionArgs(val account: AccountOverview) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExpensesSpreadingPeriodSelectionArgs {
            val account : AccountOverview?
            if (bundle.apply { classLoader = ExpensesSpreadingPeriodSelectionArgs::class.java.classLoader }.containsKey("account")) {
                // The check tests the class itself, so if AccountOverview implements neither
                // interface it fails whatever the bundle holds.
                if (!Parcelable::class.java.isAssignableFrom(AccountOverview::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AccountOverview::class.java)) {
                    throw UnsupportedOperationException(AccountOverview::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                account = bundle.get("account") as AccountOverview?
                if (account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            return ExpensesSpreadingPeriodSelectionArgs(account)
        }
    }
}
