/*
 * Click handler that ignores the clicked view and passes the bound account and the adapter's
 * pending flag to the callback.
 */
package unnamed

import android.view.View
import fr.melvania.android.model.PaymentRevolvingAccount

class RevolvingAccountClickHandler(
    val callback: TwoArgFunction<PaymentRevolvingAccount, Boolean, Unit>,
    val account: PaymentRevolvingAccount,
    val state: MonthlyPaymentAdapter
) : UnaryFunction<View, Unit> {
    override fun invoke(p1: View) {
        // pending is read at click time, not when the handler is built.
        callback.invoke(account, state.pending)
    }
}
