package unnamed

import android.view.View
import fr.melvania.android.model.Transaction

class TransactionClickHandler(
    val owner: TransactionViewHolder, val transaction: Transaction
) :
    Lambda(1), UnaryFunction<View, Unit> {
    override fun invoke(view: View) {
        // Clicks are ignored when onClick is null.
        owner.onClick?.invoke(transaction)
    }
}
