package unnamed

import android.content.Context
import fr.melvania.android.model.MonthlyPaymentSituation

/**
 * The actual situation's description on the simulation overview, as the other situation cards
 * write it: the regular payments (duration - 1), their amount and the last one. None without a
 * situation.
 */
class ActualDescriptionFormatter(private val context: Context) : (MonthlyPaymentSituation?) -> String? {
    override fun invoke(situation: MonthlyPaymentSituation?): String? = situation?.let {
        context.resources.getQuantityString(2131951616, it.duration, it.duration - 1, it.monthlyPayment, it.lastMonthlyPayment)
    }
}
