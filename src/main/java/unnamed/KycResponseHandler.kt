package unnamed

import fr.melvania.android.model.advantage.AdvantageKYCStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * After the nationality was sent: the KYC status that the server now gives, which must be valid
 * (an invalid one ends in error). With unsubscribing, the status is not asked again.
 */
class KycResponseHandler(private val unsubscribing: Boolean, private val viewModel: AdvantageNationalityViewModel) :
    Function<Any, ObservableSource<AdvantageKYCStatus>> {
    override fun apply(response: Any): ObservableSource<AdvantageKYCStatus> {
        val service = viewModel.advantageService
        if (unsubscribing || service == null) return Observable.just(AdvantageKYCStatus(true))
        return service.kycStatus().map { if (!it.valid) throw IllegalStateException("KYC not valid") else it }
    }
}
