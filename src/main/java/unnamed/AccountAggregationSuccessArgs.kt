package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.melvania.android.model.AccountOverview

/** The account that the aggregation linked, handed on by the web view. */
data class AccountAggregationSuccessArgs(val account: AccountOverview) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountAggregationSuccessArgs {
            bundle.classLoader = AccountAggregationSuccessArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val account = bundle.get("account") as AccountOverview?
                ?: throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            return AccountAggregationSuccessArgs(account)
        }
    }
}
