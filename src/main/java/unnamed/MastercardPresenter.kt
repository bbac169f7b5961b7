package unnamed

import com.fenlenix.cloud.client.idcm.model.IDCMTransaction
import com.fenlenix.cloud.client.idcm.model.TransactionFilterParams
import com.fenlenix.cloud.client.idcm.model.TransactionsPage
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider

/**
 * The card cloud's strong authentication as the app uses it: its client, and the transactions that
 * wait for the user's verification (the kind-5 branch of MultiCallbackAdapter does the same over the
 * IDCM SDK's own transaction service).
 */
class MastercardPresenter @Inject constructor(@JvmField val client: IdcmClient) {
    /** The enrolment store that the unregister (DispatchListener's subscribe) runs on. */
    lateinit var enrollmentRepositoryProvider: Provider<EnrollmentStatusRepository>

    /** The enrolment's use cases are the presenter's own (NicknameCheckTask asks it for the nickname check). */
    @JvmField
    val useCases = this

    /** The nickname check: the enrolment store's device settings. */
    fun checkNicknameUseCase(): EnrollmentConfig = enrollmentRepositoryProvider.get().config


    /** The transactions still in VERIFICATION_PENDING, as one page. */
    fun getTransactions(): Observable<TransactionsPage> = Observable.create { emitter ->
        val filterParams = TransactionFilterParams()
        filterParams.setStatus(IDCMTransaction.Status.VERIFICATION_PENDING.value)
        client.getTransactions(filterParams, TransactionsPageCallback(emitter))
    }
}
