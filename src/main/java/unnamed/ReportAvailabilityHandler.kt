/*
 * Receives a monthly payment situation. When it has a next report date, the handler stores that
 * date in lastDueState and passes showNextDueAmount to the view's nav controller. Otherwise it
 * logs the missing date and passes showNoNextDueAmount.
 */
package unnamed

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import fr.melvania.android.R
import kotlin.jvm.internal.Lambda
import fr.melvania.android.model.ReportMonthlyPaymentSituation

class ReportAvailabilityHandler(
    @JvmField val viewModel: ReportViewModel,
    @JvmField val view: View
    ) : Lambda<Unit>(1), UnaryFunction<ReportMonthlyPaymentSituation, Unit> {
    override fun invoke(situation: ReportMonthlyPaymentSituation): Unit {
        situation.nextReportAvailableDate?.let {
            // The date is set before the navigation call is made.
            viewModel.lastDueState.setValue(it)
            ViewNavigation.findNavController(view).p(ActionOnlyNavDirections(R.id.showNextDueAmount))
        } ?: run {
            Logger.instance.log(
                "actual report monthly payment situation but next " +
                    "report available date is null"
            )
            ViewNavigation.findNavController(view).p(ActionOnlyNavDirections(R.id.showNoNextDueAmount))
        }
        return Unit
    }
}
