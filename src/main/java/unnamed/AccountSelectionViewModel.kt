package unnamed

import fr.melvania.android.model.AccountOverview

/**
 * The base of the view models that work on the one account their screen selected (the financial
 * request's). Holds that account; subclasses load what belongs to it when it is selected.
 */
abstract class AccountSelectionViewModel : LoadingViewModel() {
    var selectedAccount: AccountOverview? = null
        private set

    open fun onAccountSelected(account: AccountOverview?) {
        selectedAccount = account
    }
}
