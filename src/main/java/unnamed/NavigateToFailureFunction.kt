package unnamed

import fr.melvania.android.ui.advantage.AdvantageAccountTransfer

/**
 * AdvantageAccountTransfer.showTransferFailure, as the error handler of a request: the error only
 * ends the transfer on its failure screen.
 */
class NavigateToFailureFunction(private val receiver: AdvantageAccountTransfer) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        receiver.showTransferFailure()
    }
}
