/*
 * Abstract ClassDescriptor that adds two member-scope lookups, one taking only a KotlinTypeRefiner
 * and one also taking a CallableSubstitution; subclasses supply both.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

abstract class AbstractRouteHandler : ClassDescriptor {

    abstract fun resolveRoot(options: KotlinTypeRefiner): MemberScope

    abstract fun resolveCallable(substitution: CallableSubstitution, options: KotlinTypeRefiner): MemberScope

}
