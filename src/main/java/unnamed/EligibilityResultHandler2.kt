/*
 * Reacts to a fetched eligibility result: when eligible, it loads the online payments on the IO
 * scheduler, delivers them on the main thread, and routes subscription, completion, success and
 * failure to handlers built on the view model, then forwards the eligibility to the callback.
 */
package unnamed

import fr.melvania.android.model.Eligibility
import fr.melvania.android.model.OnlinePayments

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class EligibilityResultHandler2(
    private val viewModel: RevolvingPaymentsViewModel,
    private val onEligibilityFetched: (Eligibility) -> Unit
) : (Eligibility) -> Unit {
    override fun invoke(eligibility: Eligibility) {
        Logger.i("Succeed to fetch online payment eligibility")
        if (eligibility.eligible) {
            Logger.d("Loading online payments")
            val observable: Observable<OnlinePayments> = viewModel.onlinePaymentService.payments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val disposable: Disposable = observable
                .doOnSubscribe(OnlinePaymentsSubscribed(viewModel))
                .doOnComplete(CompletionAction(viewModel, 0))
                .subscribe(PaymentsLoadedHandler(viewModel), PaymentLoadFailureHandler(viewModel))
            // The subscription is added to the view model's disposable rather than kept here.
            viewModel.disposable.add(disposable)
        }
        onEligibilityFetched(eligibility)
    }
}
