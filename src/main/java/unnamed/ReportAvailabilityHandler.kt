package unnamed

import android.view.View
import fr.melvania.android.model.ReportMonthlyPaymentSituation

class ReportAvailabilityHandler(
    @JvmField val viewModel: ReportViewModel,
    @JvmField val view: View
    ) : Lambda<UnitValue>(1), UnaryFunction<ReportMonthlyPaymentSituation, UnitValue> {
    override fun invoke(situation: ReportMonthlyPaymentSituation): UnitValue {
        // With a date, it is stored and the next due amount is shown. Without one, it is logged
        // and the no-due screen is shown.
        situation.nextReportAvailableDate?.let {
            viewModel.lastDueState.update(it)
            ViewNavigation.findNavController(view).p(ActionDirections(R.id.showNextDueAmount))
        } ?: run {
            Logger3.instance.log(
                "actual report monthly payment situation but next " +
                    "report available date is null"
            )
            ViewNavigation.findNavController(view).p(ActionDirections(R.id.showNoNextDueAmount))
        }
        return UnitValue.INSTANCE
    }
}
