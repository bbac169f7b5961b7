package unnamed

import java.lang.reflect.Member
import java.lang.reflect.Type

object UnsupportedCallable : n10 {
    override val member: Member?
        get() = null

    override fun a(): List<Type> = emptyList()

    override val returnType: Type
        get() = Void.TYPE

    /**
     * Always throws; member is null, there are no parameter types and the return type is void.
     */
    override fun call(args: Array<*>): Any? {
        throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
    }
}
