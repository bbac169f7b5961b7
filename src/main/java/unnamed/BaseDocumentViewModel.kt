/*
 * Holds the account, general-information, document-list and year state for one document screen and
 * derives view flags and labels from it. loadDocuments fetches general information for the account
 * and documentType, runs a chain of handlers on each response, and then switches to the subclass's
 * fetchDocuments. searchDocuments runs only the document query. Both add their subscription to
 * disposable. onCloseFilter and reload reuse the selected account with no year.
 */
package unnamed

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import fr.melvania.android.model.EDocumentContentType
import fr.melvania.android.model.EDocumentGeneralInformationResponse
import fr.melvania.android.model.FilterableViewModel
import fr.melvania.android.model.TrackingViewModel
import fr.melvania.android.services.document.DocumentService
import fr.melvania.android.ui.components.LoadingState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

abstract class BaseDocumentViewModel<T>(

    val documentService: DocumentService,

    val application: Application,
    val documentType: EDocumentContentType
) : TrackingViewModel(), FilterableViewModel {

    /**
     * These mutable holders are what the handlers write to; the read-only LiveData views below
     * expose the same instances to views.
     */
    val accountIdData = MutableLiveData<String>()

    val generalInfoData = MutableLiveData<EDocumentGeneralInformationResponse>()

    val documentsData = MutableLiveData<List<T>>()
    val yearData = MutableLiveData<Int?>()

    // Views contracts

    val selectedAccountId: LiveData<String> = accountIdData
    val generalInfo: LiveData<EDocumentGeneralInformationResponse> = generalInfoData

    val subscribed: LiveData<Boolean> = generalInfo.map { it.subscribed }

    val hasYears: LiveData<Boolean> = generalInfo.map { it.years.isNotEmpty() }

    /**
     * True only when no merged value equals true, so null and false both count as not set; for
     * example, not loading, no error, not subscribed and no years gives true, and any one true
     * gives false.
     */
    val emptyState: LiveData<Boolean> = mergeSources(
        isLoading,
        error, subscribed, hasYears
    ).map { list -> list.none { it == true } }

    val documentsLive: LiveData<List<T>> = documentsData
    val yearsLive: LiveData<Int?> = yearData

    /**
     * Null years are dropped, so the label keeps its last text instead of showing null; a year Y
     * gives the card_label_year string, a space, then Y.
     */
    val yearLabel: LiveData<String> = MediatorLiveData<Int>().apply {
        // only non-null years are forwarded
        addSource(yearsLive) { year -> if (year != null) value = year }
    }.map { it.toString() }.map {
        "${application.getString(R.string.card_label_year)} $it"
    }

    /**
     * The block ignores the loading value: VALID only when hasYears is true, EMPTY for false or
     * null.
     */
    val validationState: LiveData<LoadingState> =
        hasYears.combineLatestWithBlock(isLoading) { years, _ ->
            if (years == true) LoadingState.VALID else LoadingState.EMPTY
        }


    /**
     * Calls service to load available filters and then load documents.
     */
    fun loadDocuments(accountId: String, year: Int?): Boolean? {
        // Nothing in this chain runs until the subscribe call below.
        val informationRequest = documentService.generalInformation(accountId, documentType)
        val documentInfoCallback = DocumentInfoCallback(this, accountId)
        // The first doOnNext runs on whatever thread the service emits on; every step after
        // observeOn runs on the main thread.
        val observedOnMain = informationRequest
            .doOnNext { documentInfoCallback.invoke(it) }
            .observeOn(AndroidSchedulers.mainThread())
        val loadingStartHandler = LoadingStartHandler(this)
        val withLoading = observedOnMain
            .doOnSubscribe { loadingStartHandler.invoke(it) }
            .doOnComplete(SwitchAction(this, 3))
        val loadingFailureHandler = LoadingFailureHandler5(this)
        // Both error hooks run in order, and the error still reaches the error consumer of
        // subscribe.
        val withErrors = withLoading.doOnError { loadingFailureHandler.invoke(it) }
            .doOnError { EDocumentsErrorLogger.invoke(it) }
        val infoConsumer = EDocumentInfoConsumer(this)
        val withInfoConsumer = withErrors
            .doOnNext { infoConsumer.invoke(it) }
        val infoHandler = DocumentInfoHandler(this)
        val withInfoHandler = withInfoConsumer
            .doOnNext { infoHandler.invoke(it) }
        // switchMap drops any document fetch still running when new general information arrives;
        // year is passed through unchanged.
        val subscription: Disposable = withInfoHandler
            .switchMap { fetchDocuments(accountId, year) }
            .subscribe(
                { list -> Logger2.tree.debug("Found ${list.size} e-documents") },
                { e -> Logger2.tree.exception(e, "loadEDocuments") }
            )
        // Returns what disposable.add gives back for the tracked subscription.
        return disposable.add(subscription)
    }

    /**
     * Reruns only the document query, with no general-information request and no loading hooks.
     */
    fun searchDocuments(accountId: String, year: Int?): Boolean? {
        val subscription: Disposable = fetchDocuments(accountId, year)
            .subscribe(
                { list -> Logger2.tree.debug("Found ${list.size} e-documents") },
                { e -> Logger2.tree.exception(e, "searchEDocuments") }
            )
        return disposable.add(subscription)
    }

    abstract val trackingHandler: BottomSheetType

    abstract val analyticsTracker: BottomSheetType

    abstract val errorTracker: BottomSheetType

    /**
     * Each subclass supplies the document query; loadDocuments and searchDocuments both use it.
     */
    abstract fun fetchDocuments(accountId: String, year: Int?): Observable<List<T>>

    // --- region Public ---
    override fun onCloseFilter(view: View) {
        // With no account selected yet this does nothing; otherwise the year filter is reset to
        // null.
        val s = selectedAccountId.value
        if (s != null) {
            searchDocuments(s, null)
        }
    }

    override fun reload() {
        // Same null guard, but runs the full load including general information.
        val s = selectedAccountId.value
        if (s != null) {
            loadDocuments(s, null)
        }
    }
    // --- endregion Public ---
}
