/*
 * Wraps a transfer screen as a no-argument function that, when invoked, shows its transfer-failure
 * result.
 */
package fr.melvania.android.ui.advantage

/**
 * Reference to [AdvantageAccountTransfer.navigateToFailure].
 */
class NavigateToFailureAction(
    val transfer: AdvantageAccountTransfer
) : () -> Unit {
    override fun invoke() {
        transfer.showTransferFailure()
    }
}
