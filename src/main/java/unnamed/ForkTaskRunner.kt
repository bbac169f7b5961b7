/*
 * At a type-checker fork point, adds one fork per item, each a LazyResolver built from the checker
 * state, the type system context, that item and the shared target; an empty list adds no fork.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

internal class ForkTaskRunner(
    private val items: ArrayList<RigidTypeMarker>,
    private val owner: TypeCheckerState,
    private val scope: TypeSystemContext,
    private val target: RigidTypeMarker
) :
    Lambda<Unit>(1), UnaryFunction<TypeCheckerState.ForkPointContext, Unit> {
    override fun invoke(forkingPoint: TypeCheckerState.ForkPointContext) {
        // Forks are added in the list's order.
        for (nu in items) {
            forkingPoint.fork(LazyResolver(owner, scope, nu, target))
        }
    }
}
