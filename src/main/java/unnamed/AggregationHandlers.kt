package unnamed

import androidx.navigation.d
import io.reactivex.functions.Consumer
import fr.melvania.android.model.BankInformation
import fr.melvania.android.model.SyncBankAccountResponse

/** The account's bank, as the bank list shows it. */
class BankInformationHandler(private val viewModel: ExpensesSpreadingViewModel) : Consumer<BankInformation> {
    override fun accept(bank: BankInformation) {
        viewModel.bankLiveData.value = bank
    }
}

/** A started synchronisation gives the address of the bank's page, which the bank list opens. */
class BankSyncSuccessHandler(private val viewModel: ExpensesSpreadingViewModel) : Consumer<SyncBankAccountResponse> {
    override fun accept(response: SyncBankAccountResponse) {
        viewModel.selectedBank.value = response.url
    }
}

/** A synchronisation that the bank refuses ends on the connection's failure. */
class SyncErrorHandler(private val resultHandler: (Boolean) -> Unit) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger2.error(error, "Bank synchronisation failed")
        resultHandler(false)
    }
}

/** An error that the loading state already shows. */
object NoOpErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
    }
}

/** Navigates to a destination or action; this host draws no transition animation. */
fun d.navigateWithAnimations(resId: Int) = navigate(resId)
