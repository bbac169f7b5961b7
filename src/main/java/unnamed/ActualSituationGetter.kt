/*
 * Function object that reads actualSituation from a SimulationByMonthlyPayment and returns it
 * untyped.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import fr.melvania.android.model.SimulationByMonthlyPayment

object ActualSituationGetter : Lambda<Any?>(1), UnaryFunction<SimulationByMonthlyPayment, Any?> {
    override fun invoke(it: SimulationByMonthlyPayment): Any? = it.actualSituation
}
