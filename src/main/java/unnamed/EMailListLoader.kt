/*
 * Loads e-mail documents for an account and year through the document service. The year, the
 * loading state and the result are published into the base view model's LiveData. Flags for which
 * e-mail types are present are derived from that result. The three bottom-sheet overrides supply
 * the e-mail variants the base class asks for.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import fr.melvania.android.model.EDocumentContentType
import fr.melvania.android.model.EMail
import fr.melvania.android.model.EMailType
import fr.melvania.android.services.document.DocumentService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class EMailListLoader
@Inject constructor(documentService: DocumentService,
                    application: Application) :
        BaseDocumentViewModel<EMail>(documentService,
                application,
                EDocumentContentType.ECOURRIER) {

    // False for an empty list; true as soon as any document has type IFO.
    val hasIfoMails: LiveData<Boolean> =
            documentsLive.map {
                it.any { document -> document.type == EMailType.IFO }
            }

    val hasRecMails: LiveData<Boolean> =
            documentsLive.map {
                it.any { document -> document.type == EMailType.REC }
            }

    // True when any document's type is neither IFO nor REC, so a list holding only IFO and REC
    // documents gives false.
    val hasOtherMails: LiveData<Boolean> =
            documentsLive.map {
                it.any { document ->
                    document.type != EMailType.IFO && document.type != EMailType.REC
                }
            }

    override val trackingHandler: BottomSheetType get() = BottomSheetType.ECOURRIEREMPTY

    override val analyticsTracker: BottomSheetType get() = BottomSheetType.ECOURRIER

    override val errorTracker: BottomSheetType get() = BottomSheetType.ECOURRIERNOSUBSCRIPTION

    // The year is posted before observeOn, from the emitting thread, which postValue allows; the
    // documents are posted after it, on the main thread. loadingInProgress runs at subscription.
    // On error, loadingFailure runs before the failure is logged, and the error still reaches the
    // subscriber.
    override fun fetchDocuments(accountId: String, year: Int?): Observable<List<EMail>> {
        return documentService.emails(accountId, year)
                .doOnNext { yearData.postValue(year) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingInProgress() }
                .doOnComplete { loadingFinished() }
                .doOnError { loadingFailure() }
                .doOnNext { documentsData.postValue(it) }
                .doOnError { e ->
                    Logger2.e(e, "Fail to load e-mails")
                }
    }

}
