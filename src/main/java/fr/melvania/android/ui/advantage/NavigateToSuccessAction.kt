/*
 * Wraps a transfer screen as a no-argument function that, when invoked, shows its transfer-success
 * result.
 */
package fr.melvania.android.ui.advantage

/**
 * Reference to [AdvantageAccountTransfer.navigateToSuccess].
 */
class NavigateToSuccessAction(
    val transfer: AdvantageAccountTransfer
) : () -> Unit {
    override fun invoke() {
        transfer.showTransferSuccess()
    }
}
