/*
 * Injectable AccountItemBase that gives a revolving account's amount by calling
 * AccountUtils.getAmount with the second argument set to true. The injected Context is passed to
 * the base class.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import fr.melvania.android.model.PaymentRevolvingAccount
import javax.inject.Inject

internal class RevolvingAccountAmountProvider @Inject constructor(
    @SuppressLint("StaticFieldLeak")
    private val context: Context,

) : AccountItemBase(context) {
    override fun getAmountFor(account: PaymentRevolvingAccount): Double {
        return AccountUtils.getAmount(account, true)
    }
}
