package unnamed

import fr.melvania.android.model.advantage.AdvantageIBAN
import fr.melvania.android.model.advantage.AdvantageKYCStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * After the KYC status: with a valid KYC, the IBAN that the pool is paid to is sent (true once the
 * server took it); without, false, so that the nationality is asked first.
 */
class TransferRequestMapper(private val viewModel: CpayAdvantageUseCase, private val iban: String) :
    Function<AdvantageKYCStatus, ObservableSource<Boolean>> {
    override fun apply(status: AdvantageKYCStatus): ObservableSource<Boolean> =
        if (!status.valid) Observable.just(false)
        else ObservableCompat.prepare(viewModel.service.submitIBAN(AdvantageIBAN(iban))).map { true }
}
