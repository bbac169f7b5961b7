/*
 * Rebuilds the arguments of the expenses spreading selection screen from a Bundle. A non-null
 * "account" entry of type AccountOverview is required, and anything else throws.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import fr.melvania.android.model.AccountOverview
import java.io.Serializable

data class ExpensesSpreadingSelectionArgs(
    val account: AccountOverview
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExpensesSpreadingSelectionArgs {
            // The bundle needs this class's loader to rebuild a Parcelable or Serializable
            // AccountOverview stored in it.
            bundle.classLoader = ExpensesSpreadingSelectionArgs::class.java.classLoader
            val result = if (bundle.containsKey("account")) {
                // This tests the declared type, not the stored value, so the branch taken is fixed
                // by the AccountOverview class itself.
                if (Parcelable::class.java.isAssignableFrom(AccountOverview::class.java) ||
                    Serializable::class.java.isAssignableFrom(AccountOverview::class.java)
                ) {
                    // An entry of another type fails the cast with ClassCastException, while a
                    // stored null reaches the elvis and throws IllegalArgumentException.
                    bundle.get("account") as AccountOverview?
                        ?: throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        AccountOverview::
                        class
                            .java
                            .name
                            .toString() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            return ExpensesSpreadingSelectionArgs(result)
        }
    }
}
