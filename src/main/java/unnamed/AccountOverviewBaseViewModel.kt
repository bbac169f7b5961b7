package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.melvania.android.model.AccountOverview

/**
 * The view model of one account's card: holds the overview that the screen sets.
 */
open class AccountOverviewBaseViewModel : ViewModel() {
    private val overviewData = MutableLiveData<AccountOverview>()

    val accountOverview: LiveData<AccountOverview> = overviewData

    fun setAccount(account: AccountOverview?) {
        overviewData.value = account
    }
}
