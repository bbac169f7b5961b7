package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import fr.melvania.android.model.AccountType
import fr.melvania.android.model.PushMessage
import fr.melvania.android.model.TrackingViewModel
import fr.melvania.android.model.UserAccount
import fr.melvania.android.services.account.AccountService
import javax.inject.Inject

/**
 * The home screen's view model: its loading state (LoadingViewModel), the user's accounts asked of
 * the server when it is made, and whether its revolving credits show in their own tabs.
 */
class AccountViewModel @Inject constructor(
    private val accountService: AccountService,
    private val firebaseService: RemoteFeatureFlags,
) : TrackingViewModel() {
    /** The application, which the view model's provider sets after building it. */
    lateinit var context: Context

    /** Whether the user's revolving credits show in their own tabs, set when the accounts arrive. */
    @JvmField
    val areCrDisplayed = MutableLiveData<Boolean>()

    /** The user's accounts; an empty list after a failed request. */
    @JvmField
    val userAccountData = MutableLiveData<UserAccount>()
    val accountLiveData: LiveData<UserAccount> = userAccountData

    /** A user with no accounts is a prospect, offered the solvency dialog. */
    val prospectDialogLiveData: LiveData<Boolean> = userAccountData.map { it.accounts.isEmpty() }

    /** True when the home screen is to close. */
    val finishLiveData = MutableLiveData<Boolean>()

    var advantageEnabled: Boolean? = null

    var accounts: List<PushMessage>? = null

    init {
        reload()
    }

    override fun reload() {
        disposable.add(
            accountService.accounts()
                .doOnSubscribe(LoadingStartedCallback(this)::invoke)
                .subscribe({ account ->
                    userAccountData.postValue(account)
                    areCrDisplayed.postValue(account.accounts.any {
                        it.accountType == AccountType.REVOLVING_CPAY || it.accountType == AccountType.REVOLVING_NOT_CPAY
                    })
                    loadingSuccess()
                }, AccountListErrorHandler(this))
        )
    }

    fun fetchRemoteConfig(onComplete: (Boolean) -> Unit) = firebaseService.fetchRemoteConfig(onComplete)

    /** The number of accounts, under the analytics key of the home screen. */
    fun trackCsData(): Pair<String, String> =
        Pair("cs_nb_accounts", (userAccountData.value?.accounts?.size ?: 0).toString())
}
