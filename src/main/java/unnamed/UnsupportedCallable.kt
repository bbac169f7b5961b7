/*
 * A Caller for declarations that cannot be invoked: it reports no member, no parameter types and a
 * void return type, and call throws UnsupportedOperationException for any arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE")

package unnamed

import java.lang.reflect.Member
import kotlin.reflect.jvm.internal.calls.Caller
import java.lang.reflect.Type

object UnsupportedCallable : Caller<Member?> {
    override val member: Member?
        get() = null

    override val parameterTypes: List<Type> get() = emptyList()

    override val returnType: Type
        get() = Void.TYPE

    override fun call(args: Array<*>): Any? {
        throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
    }
}
