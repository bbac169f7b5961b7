/*
 * Handles a card activation result. When the view model already shows an activated card and a
 * pending result arrives, it schedules a wallet sync for thirty seconds later. Every other result
 * is written straight into the view model's activation state.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

internal class CardActivationCallback(
		private val viewModel: DigitalCardViewModel,
		private val cardActivationCallback: Wallet,
		private val cardId: String
) : (CardActivationState) -> Unit {
	override fun invoke(result: CardActivationState) {
		Logger.debug("Monext card activation callback result $result")
		val activationStateData = viewModel.activationState
		// Only the activated-then-pending pair is deferred. For example, a pending result that
		// arrives while the state is still pending is simply stored.
		if (activationStateData.value is CardActivationState.ActivatedState && result is CardActivationState.PendingState) {
			// WalletSyncAction runs on the main thread once the timer fires, and a timer error
			// goes to CardActivationErrorLogger.
			viewModel.disposable.add(
					Observable.timer("30".toLong(), TimeUnit.SECONDS)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(
									WalletSyncAction(
											viewModel,
											cardActivationCallback,
											cardId
									),
									CardActivationErrorLogger::invoke
							)
			)
		} else {
			Logger.debug("Card activation finished with context $result")
			activationStateData.value = result
		}
	}
}
