/*
 * Walks class descriptors depth first and gathers members from the static scopes of classes
 * reached from the root, applying the extractor to each LazyJavaStaticScope. Results go into the
 * caller's collected set, and result() returns nothing, so callers read that set after the walk.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.DFS

internal class StaticScopeCollector(
    root: JavaClassDescriptor,
    val collected: MutableSet<Any?>,
    val extractor: MemberScope.() -> Collection<Any?>
) : DFS.AbstractNodeHandler<ClassDescriptor, Unit>() {
    val root: ClassDescriptor = root

    override fun result() {
    }

    /**
     * Returns true for the root and for classes without a LazyJavaStaticScope. Otherwise it adds the
     * extracted members and returns false.
     */
    override fun beforeChildren(current: ClassDescriptor): Boolean {
        // The root's own static scope is never extracted, and its children are always visited.
        if (current === root) return true

        val staticScope = current.staticScope

        if (staticScope !is LazyJavaStaticScope) return true

        // Returning false stops the walk below this class, so its supertypes' members are not
        // added through it; the set keeps equal members once.
        collected.addAll(staticScope.extractor())
        return false
    }
}
