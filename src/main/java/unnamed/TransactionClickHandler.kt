/*
 * Click callback bound to one transaction: it forwards that transaction to the view holder's
 * onClick and does nothing when onClick is null.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Lambda
import fr.melvania.android.model.Transaction

class TransactionClickHandler(
    val owner: TransactionAdapter.TransactionViewHolder, val transaction: Transaction
) :
    Lambda<Unit>(1), UnaryFunction<View, Unit> {
    override fun invoke(view: View) {
        owner.onClick?.invoke(transaction)
    }
}
