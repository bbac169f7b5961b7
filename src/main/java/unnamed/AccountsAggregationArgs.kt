/*
 * Holds two navigation arguments, an account overview and an eligibility warning type, and
 * rebuilds them from a Bundle. fromBundle reads each key through the Bundle's untyped get and
 * casts the value. Both keys are required and both values must be non-null, or it throws
 * IllegalArgumentException.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.EligibilityWarningType
import java.io.Serializable
import androidx.navigation.NavArgs as pa4

data class AccountsAggregationArgs(val account: AccountOverview, val warning: EligibilityWarningType) : pa4 {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): AccountsAggregationArgs {
			// The class loader is set before any read so that Parcelable or Serializable values in
			// the bundle can be unmarshalled.
			bundle.setClassLoader(AccountsAggregationArgs::class.java.classLoader)
			val __account : AccountOverview?
			if (bundle.containsKey("account")) {
				// The type check runs before the read, so a type that is neither Parcelable nor
				// Serializable throws UnsupportedOperationException even when the key is present.
				if (Parcelable::class.java.isAssignableFrom(AccountOverview::class.java) ||
					Serializable::class.java.isAssignableFrom(AccountOverview::class.java)) {
					__account = bundle.get("account") as AccountOverview?
				} else {
					throw UnsupportedOperationException(AccountOverview::class.java.name +
                 		" must implement Parcelable or Serializable or must be an Enum.")
				}
				// A present key with a null value is rejected, not defaulted.
				if (__account == null) {
					throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
			}
			val __warning : EligibilityWarningType?
			if (bundle.containsKey("warning")) {
				// The warning goes through the same checks as account: type support, then
				// presence, then non-null.
				if (Parcelable::class.java.isAssignableFrom(EligibilityWarningType::class.java) ||
					Serializable::class.java.isAssignableFrom(EligibilityWarningType::class.java)) {
					__warning = bundle.get("warning") as EligibilityWarningType?
				} else {
					throw UnsupportedOperationException(EligibilityWarningType::class.java.name +
                 		" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__warning == null) {
					throw IllegalArgumentException("Argument \"warning\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"warning\" is missing and does not have an android:defaultValue")
			}
			return AccountsAggregationArgs(__account, __warning)
		}
	}
}
