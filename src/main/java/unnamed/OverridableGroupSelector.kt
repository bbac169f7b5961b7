/*
 * Casts the argument to MemberScope and returns that same object; any other argument, including
 * null, makes the cast throw.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class OverridableGroupSelector : (Any?) -> Any? {

    companion object {
        @JvmField
        val instance: OverridableGroupSelector = OverridableGroupSelector()
    }

    override fun invoke(p: Any?): Any? {
        val scope = p as MemberScope
        return scope
    }
}
