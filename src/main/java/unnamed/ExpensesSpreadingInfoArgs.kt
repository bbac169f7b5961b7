package unnamed

import android.os.Bundle
import fr.melvania.android.model.AccountOverview

/** The spreading info page's argument: the account that the splash hands on (NotEnrolledAction). */
data class ExpensesSpreadingInfoArgs(val account: AccountOverview) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExpensesSpreadingInfoArgs {
            if (!NavArgsBundles.hasArgument(bundle, "bundle", ExpensesSpreadingInfoArgs::class.java, "account")) {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            val account = bundle.get("account") as AccountOverview?
                ?: throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
            return ExpensesSpreadingInfoArgs(account)
        }
    }
}
