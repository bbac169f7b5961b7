/*
 * Returns a deferred check that, when invoked, asks the type checker whether qualifier is a
 * subtype for the same constructor. The argument list it uses is the one the context derives from
 * kClass.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

fun LazyResolver(
    owner: TypeCheckerState,
    annotationType: TypeSystemContext,
    kClass: RigidTypeMarker,
    qualifier: RigidTypeMarker
) = { AbstractTypeChecker.INSTANCE.isSubtypeForSameConstructor(owner, annotationType.asArgumentList(kClass), qualifier) }
