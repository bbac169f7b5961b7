package unnamed

import kotlin.jvm.internal.Lambda
import fr.melvania.android.model.SimulationByMonthlyPayment

/**
 * Single stateless instance that maps a simulation to its future situation (ActualSituationGetter's
 * counterpart).
 */
object FutureSituationGetter : Lambda<Any?>(1), UnaryFunction<SimulationByMonthlyPayment, Any?> {
    override fun invoke(it: SimulationByMonthlyPayment): Any? = it.futureSituation
}
