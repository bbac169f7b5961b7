/*
 * Reacts to the result of a wallet authentication prompt. Cancel posts a fixed cancel error.
 * Success connects to the wallet service and replaces the construction-time credentials with the
 * new ones. It then posts success or a mapped request-failed error, and the view model's loading
 * state is updated around the request.
 */
package unnamed

import android.content.Context
import fr.melvania.android.model.AuthenticationCallback
import fr.melvania.android.model.AuthenticationCredentials
import fr.melvania.android.model.WalletError
import fr.melvania.android.model.WalletSettingsResult
import io.reactivex.android.schedulers.AndroidSchedulers

class WalletAuthCallback2(private val presenter: WalletViewModel,
                          private val context: Context,
                          private val credentials: AuthenticationCredentials
) : AuthenticationCallback {

    override fun onCancel() {
        // No request is made on cancel; only the error result is posted.
        presenter.walletSettingsResult.value = WalletSettingsResult.Error(WalletError(11001, R.string.wallet_Auth_error_cancel))
    }

    override fun onSuccess(newCredentials: AuthenticationCredentials) {
        val walletService = presenter.walletService
        // The connection token feeds switchMap into changeCredentials. Subscription and
        // observation run on the main thread, so result values are set there, and doOnSubscribe
        // marks loading only once the chain is subscribed.
        walletService.connect(context, null, null)
            .doOnSubscribe { }
            .doFinally { }
            .switchMap { token -> walletService.changeCredentials(token, credentials, newCredentials) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { presenter.loadingInProgress() }
            .doOnComplete { presenter.loadingFinished() }
            .doOnError { presenter.loadingFailure() }
            .subscribe({
                // The subscription is added to the presenter's disposable. Loading is marked
                // finished on completion and failed on error.
                presenter.walletSettingsResult.value = WalletSettingsResult.Success
            }, { error ->
                presenter.walletSettingsResult.value = WalletSettingsResult.Error(
                    error.asWalletError(context, R.string.wallet_Payment_error_request_failed)
                )
            })
            .also { presenter.disposable.add(it) }
    }
}
