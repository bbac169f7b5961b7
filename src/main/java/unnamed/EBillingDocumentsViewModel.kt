/*
 * Document view model for e-billings. It fetches the list for an account and an optional year, and
 * supplies the three screen types that DocumentInfoHandler chooses from: documents found,
 * subscribed but empty, and no subscription.
 */
package unnamed

import android.app.Application

import fr.melvania.android.model.EBilling
import fr.melvania.android.model.EDocumentContentType
import fr.melvania.android.services.document.DocumentService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class EBillingDocumentsViewModel @Inject constructor(
    documentService: DocumentService,
    application: Application
) : BaseDocumentViewModel<EBilling>(
    documentService,
    application,
    EDocumentContentType.EBILLING
) {

    override val analyticsTracker: BottomSheetType
        get() = BottomSheetType.EBILLINGS

    override val trackingHandler: BottomSheetType
        get() = BottomSheetType.EBILLINGSEMPTY

    override val errorTracker: BottomSheetType
        get() = BottomSheetType.EBILLINGSNOSUBSCIPTION

    override fun fetchDocuments(accountId: String, year: Int?): Observable<List<EBilling>> {
        // After observeOn, the next, complete and error callbacks run on the main thread, while
        // doOnSubscribe runs on the subscribing thread. Each emission stores the requested year,
        // which may be null, before the list itself. An error marks loading failed and is then
        // logged by LoadErrorLogger.
        return documentService.eBillings(accountId, year)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { yearData.value = year }
            .doOnSubscribe { loadingInProgress() }
            .doOnComplete { loadingFinished() }
            .doOnError { loadingFailure() }
            .doOnNext { this.documentsData.value = it }
            .doOnError(LoadErrorLogger)
    }
}
