package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.melvania.android.model.AccountOverview

/** The argument of the transactions overview: the account whose transactions it shows. */
data class TransactionsOverviewViewModel(val accountOverview: AccountOverview) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionsOverviewViewModel {
            bundle.classLoader = TransactionsOverviewViewModel::class.java.classLoader
            val accountOverview = bundle.getParcelable<AccountOverview>("selectedAccount")
                ?: throw IllegalArgumentException("Required argument \"selectedAccount\" is missing or null")
            return TransactionsOverviewViewModel(accountOverview)
        }
    }
}
