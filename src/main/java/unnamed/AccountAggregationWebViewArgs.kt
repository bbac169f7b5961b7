/*
 * Holds the two navigation arguments, an AccountOverview and a bank URL string, and rebuilds them
 * from a Bundle in fromBundle, which checks that each key is present and non-null before building
 * the data class.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import fr.melvania.android.model.AccountOverview

import java.io.Serializable

import androidx.navigation.NavArgs as NavigationArgs

data class AccountAggregationWebViewArgs(val account: AccountOverview, val bankUrl: String) : NavigationArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountAggregationWebViewArgs {
            // The class loader is set first so the Parcelable or Serializable account value can be
            // unmarshalled from the bundle.
            bundle.classLoader = AccountAggregationWebViewArgs::class.java.classLoader
            require(bundle.containsKey("account")) { "Required argument \"account\" is missing and does not have an android:defaultValue" }
            val account = when {
                // A present key holding null still fails: containsKey passes, the cast gives null,
                // and the elvis throws IllegalArgumentException.
                Parcelable::class.java.isAssignableFrom(AccountOverview::class.java) || Serializable::class.java.isAssignableFrom(AccountOverview::class.java) ->
                    bundle["account"] as AccountOverview?
                else -> throw UnsupportedOperationException("${AccountOverview::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } ?: throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
            require(bundle.containsKey("bankUrl")) { "Required argument \"bankUrl\" is missing and does not have an android:defaultValue" }
            val bankUrl = bundle.getString("bankUrl") ?: throw IllegalArgumentException("Argument \"bankUrl\" is marked as non-null but was passed a null value.")
            return AccountAggregationWebViewArgs(account, bankUrl)
        }
    }

}
