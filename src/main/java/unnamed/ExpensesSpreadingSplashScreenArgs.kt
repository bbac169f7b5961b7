/*
 * Holds a splash screen's two navigation arguments, an account and an eligibility warning, and
 * rebuilds them from a Bundle. fromBundle reads warning first and then account, and fails with
 * IllegalArgumentException when either is missing or null. equals, hashCode and toString all cover
 * both values.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.EligibilityWarningType
import java.io.Serializable

class ExpensesSpreadingSplashScreenArgs(
    val account: AccountOverview,
    val warning: EligibilityWarningType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExpensesSpreadingSplashScreenArgs {
            if (!NavArgsBundles.hasArgument(bundle, "bundle", ExpensesSpreadingSplashScreenArgs::class.java, "warning")) {
                throw IllegalArgumentException("Required argument \"warning\" is missing and does not have an android:defaultValue")
            }
            // Rejects a warning type that is neither Parcelable nor Serializable before the
            // untyped bundle.get result is cast.
            if (!Parcelable::class.java.isAssignableFrom(EligibilityWarningType::class.java)
                && !Serializable::class.java.isAssignableFrom(EligibilityWarningType::class.java)
            ) {
                throw UnsupportedOperationException(EligibilityWarningType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null still fails here, so the bundle must carry a
            // non-null warning, not just the key.
            val warning = bundle.get("warning") as EligibilityWarningType? ?: throw IllegalArgumentException("Argument \"warning\" is marked as non-null but was passed a null value.")

            // Account is checked with a plain containsKey; a missing key and a null value each
            // raise their own IllegalArgumentException.
            if (!bundle.containsKey("account")) {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(AccountOverview::class.java)
                && !Serializable::class.java.isAssignableFrom(AccountOverview::class.java)
            ) {
                throw UnsupportedOperationException(AccountOverview::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val account = bundle.get("account") as AccountOverview? ?: throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")

            return ExpensesSpreadingSplashScreenArgs(
                account = account,
                warning = warning
            )
        }
    }

    /**
     * Two instances are equal only when both warning and account are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpensesSpreadingSplashScreenArgs) return false

        return warning == other.warning && account == other.account
    }

    override fun hashCode(): Int {
        // Agrees with equals by mixing both hashes: a warning hash of 2 and an account hash of 5
        // give 31*2+5 = 67.
        return 31 * warning.hashCode() + account.hashCode()
    }

    override fun toString(): String {
        return "ExpensesSpreadingSplashScreenArgs(warning=$warning, account=$account)"
    }
}
