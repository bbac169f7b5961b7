/*
 * Wraps a transfer as a no-argument callback; invoking it calls showTransferSuccess on that
 * transfer, which is held as the reference's receiver.
 */
package unnamed

import fr.melvania.android.ui.advantage.AdvantageAccountTransfer
import kotlin.jvm.internal.FunctionReferenceImpl

class NavigateToSuccessAction(transfer: AdvantageAccountTransfer) : NoArgFunction<Unit>, FunctionReferenceImpl(
    0,
    transfer,
    AdvantageAccountTransfer::class.java,
    "navigateToSuccess",
    "navigateToSuccess()V",
    0
) {
    override fun invoke() {
        (receiver as AdvantageAccountTransfer).showTransferSuccess()
    }
}
