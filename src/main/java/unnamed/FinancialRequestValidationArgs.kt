/*
 * Rebuilds the validation screen's arguments from a navigation Bundle holding a required, non-null
 * account. fromBundle throws IllegalArgumentException when the key is missing or its value is
 * null, and UnsupportedOperationException when AccountOverview is neither Parcelable nor
 * Serializable.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import fr.melvania.android.model.AccountOverview

import java.io.Serializable

data class FinancialRequestValidationArgs(
    val account: AccountOverview //financing request account info
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FinancialRequestValidationArgs {
            // Set before any read so the account stored in the bundle is rebuilt with this class's
            // loader.
            bundle.classLoader = FinancialRequestValidationArgs::class.java.classLoader
            if (!bundle.containsKey("account")) {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            } else {
                // It tests the class, not the stored value, so every call gets the same result.
                if (!Parcelable::class.java.isAssignableFrom(AccountOverview::class.java)
                    && !Serializable::class.java.isAssignableFrom(AccountOverview::class.java)
                ) {
                    throw UnsupportedOperationException(AccountOverview::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val account = bundle["account"] as AccountOverview?
                    if (account == null) {
                        throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                    } else {
                        return FinancialRequestValidationArgs(account)
                    }
                }
            }
        }
    }
}
