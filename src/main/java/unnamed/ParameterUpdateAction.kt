/*
 * Subscription callback that logs the parameter being updated, publishes a Loading result on the
 * view model's card settings result and marks loading in progress; the disposable itself is not
 * used.
 */
package unnamed

import fr.melvania.android.model.WalletSettingsResult

import io.reactivex.disposables.Disposable

/**
 * The initial phase - the application started updating the parameter.
 */
class ParameterUpdateAction(private val parameter: AccountRef, private val viewModel: WalletViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        Logger.tree.debug("updateParameter (${parameter.name}) - inProgress")
        viewModel.cardSettingsResult.k(WalletSettingsResult.Loading)
        viewModel.loadingInProgress()
    }
}
