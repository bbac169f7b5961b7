/*
 * Passes each ReportMonthlyPaymentSituation it receives into the owner's situationState; input of
 * any other type throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import fr.melvania.android.model.ReportMonthlyPaymentSituation

class SituationHandler(val owner: ReportViewModel) : Lambda<Unit>(1), UnaryFunction<Any, Unit> {
  override fun invoke(input: Any) {
    owner.situationState.update(input as ReportMonthlyPaymentSituation)
  }
}
