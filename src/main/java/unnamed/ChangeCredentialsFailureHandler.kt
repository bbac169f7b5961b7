package unnamed

import android.content.Context
import fr.melvania.android.model.WalletError
import fr.melvania.android.model.WalletSettingsResult

/**
 * Handles a failed credentials change: stops loading, logs the error and either asks for
 * authentication again or emits [WalletSettingsResult].[WalletSettingsResult.Error]
 */
class ChangeCredentialsFailureHandler(val view: WalletViewModel,
                                      val context: Context) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        // Loading is stopped for every failure, before the error type is checked.
        view.loadingFailure()
        Logger.debug("changeCredentials failed with error: ${e}")
        // Throwables other than WalletError are only logged, and no result is emitted for them.
        when (e) {
            is WalletError -> {
                when (e.code) {
                    // Code 2007 asks for authentication again, with the error's message, instead
                    // of emitting an error result.
                    2007 -> {
                        view.showWalletSettingsAuth(
                                context,
                                e.displayableMessageRes)
                    }
                    else -> view.walletSettingsResult.value = WalletSettingsResult.Error(e)
                }
            }
        }
    }
}
