/*
 * Builds the list of account overviews from basic account infos and keeps one of them selected for
 * display and tracking. loadAccounts filters the infos by a remote feature flag, gets one overview
 * per account in input order, and publishes the whole list at once on the main thread. The
 * selection is then set from that list, and onIndexChanged moves it when the index changes. The
 * tracking methods build their maps from the selected overview and fall back to empty maps when
 * d() yields null.
 */
package unnamed

import android.app.Application
import fr.melvania.android.model.AccountBaseInfos
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.AccountType
import fr.melvania.android.model.TrackingViewModel
import fr.melvania.android.services.account.AccountService
import fr.melvania.android.services.account.PersonalLoanService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class AccountOverviewViewModel @Inject
constructor(private val application: Application,
            private val accountService: AccountService,
            private val personalLoanService: PersonalLoanService,
            private val firebaseService: RemoteFeatureFlags,
            private val appFeatureProvider: AppFeatureProvider) : TrackingViewModel(), IndexListener {

    // The list starts as an empty ArrayList rather than null, so observers see an empty list
    // before the first load finishes.
    private val accountListLiveData by lazy { MutableLiveData<List<AccountOverview>>(ArrayList()) }
    private val selectedOverviewLiveData by lazy { MutableLiveData<AccountOverview>() }

    // Reading the lazy delegates here creates both LiveData objects during construction; the
    // public properties are the same instances that loadAccounts and onIndexChanged write to.
    val accountList: MutableLiveData<List<AccountOverview>> = accountListLiveData
    val selectedOverview: MutableLiveData<AccountOverview> = selectedOverviewLiveData

    fun loadAccounts(accounts: List<AccountBaseInfos>) {
        // APPLE accounts are kept only when the "feature_apple" flag is on and
        // appleFeatureProvider is non-null; otherwise they are dropped before any request is made.
        val filteredAccounts = if (firebaseService.remoteConfig.getBoolean("feature_apple") && appFeatureProvider.appleFeatureProvider != null) {
            accounts
        }else{
            accounts.filter { it.accountType != AccountType.APPLE }
        }
        // concatMap waits for each account's source before starting the next, so the output keeps
        // input order, e.g. [SAVING, PERSONAL_LOAN] gives overviews in that order. onErrorReturn
        // swaps a failing account's result for the error mapper's overview, so one failed request
        // does not fail the whole list.
        io.reactivex.Observable.fromIterable(filteredAccounts)
                .concatMap { accountInfos ->
                    when (accountInfos.accountType) {
                        // These types need no request: the overview is built directly from the
                        // infos, with eligible fixed to false.
                        AccountType.LIVRET_A, AccountType.SAVING, AccountType.INSURANCE ->
                            Observable.just(AccountOverview(
                                    accountId = accountInfos.accountId,
                                    eligible = false,
                                    vendorId = accountInfos.vendorId,
                                    accountType = accountInfos.accountType,
                                    solvencyAlert = accountInfos.solvencyAlert))
                        // Personal loan and APPLE accounts use the personal loan service; all
                        // other types use the account service, and each result is copied together
                        // with its infos.
                        AccountType.PERSONAL_LOAN, AccountType.APPLE ->
                            personalLoanService.personalLoan(accountInfos.accountId)
                                    .map(PersonalLoanOverviewCopier(accountInfos))
                        else ->
                            accountService.accountOverview(accountInfos.accountId)
                                    .map(AccountOverviewCopier(accountInfos))
                    }.onErrorReturn(AccountOverviewErrorMapper(accountInfos))
                }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingInProgress() }
                .doOnError { loadingFailure() }
                .subscribe({
                    // This runs on the main thread because of observeOn, which setValue requires.
                    loadingFinished()
                    accountListLiveData.setValue(it)
                    // An empty result leaves the current selection unchanged.
                    if (it.isNotEmpty()) {
                        // The new selection is the entry whose accountId equals lastAccountId,
                        // otherwise the first entry. E.g. lastAccountId 7 with ids [3, 7] selects
                        // 7; with ids [3, 5], or a null lastAccountId, it selects 3.
                        val lastAccountId = selectedOverviewLiveData.d()?.accountId
                        selectedOverviewLiveData.setValue(it.firstOrNull { overview ->
                            overview.accountId == lastAccountId
                        } ?: it[0])
                    }
                }, {
                    // Errors are only logged here; doOnError above has already called
                    // loadingFailure.
                    Logger.instance.e(it, "Failed to fetch account overview")
                })
                .also { disposable.add(it) }
    }

    // Gives the selected overview's summary map, or an empty map when there is no selection.
    override fun trackAdobeData(): Map<String, String> =
            selectedOverview.d()?.let {
                AccountOverviewFormatter.toSummaryMap(it, application.applicationContext)
            } ?: emptyMap()

    // Has at most one entry, keyed by the cs_alerte string, holding the selection's warning
    // message.
    override fun trackCSData(): Map<String, String> = mutableMapOf<String, String>().apply {
        selectedOverview.d()?.let {
            put(application.applicationContext.getString(R.string.cs_alerte), AccountOverviewFormatter.warningMessage(it.warning, application.applicationContext))
        }
    }

    /** Tracks the home screen as showing this account, with the account's summary. */
    fun trackOverview(overview: AccountOverview) =
        trackScreen(BottomSheetType.PANORAMA, AccountOverviewFormatter.toSummaryMap(overview, application.applicationContext), trackCSData())

    // index must be within the current list, because get throws for an out-of-range index; ?. only
    // covers d() yielding null.
    override fun onIndexChanged(index: Int) {
        accountList.d()?.get(index)?.let {
            selectedOverviewLiveData.setValue(it)
        }
    }
}
