package unnamed

import fr.melvania.android.model.ReportMonthlyPaymentSituation

class SituationHandler(val owner: ReportViewModel) : Lambda(1), UnaryFunction {
  override fun invoke(input: Any) {
    // Pushes each received situation into the owner's state; any other input type throws
    // ClassCastException.
    owner.situationState.update(input as ReportMonthlyPaymentSituation)
  }
}
