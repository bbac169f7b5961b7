package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * A constraint controller's callback flow block (WorkManager's ConstraintController.track): sends
 * ConstraintsMet or ConstraintsNotMet for its tracker's value now and at each change, until the
 * flow's collector stops.
 */
class ConstraintTrackingBlock(
    private val controller: ConstraintController<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (ProducerScope<ConstraintsState>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<ConstraintsState>) {
        @Suppress("UNCHECKED_CAST")
        val controller = controller as ConstraintController<Any?>
        val listener: (Any?) -> Unit = { value ->
            scope.trySend(if (controller.isConstrained(value)) ConstraintsState.ConstraintsNotMet else ConstraintsState.ConstraintsMet)
        }
        controller.tracker.addListener(listener)
        scope.awaitClose { controller.tracker.removeListener(listener) }
    }
}
