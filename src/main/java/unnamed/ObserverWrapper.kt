package unnamed

import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to [function].
 */
class ObserverWrapper(val function: (Any?) -> Unit) : rh4<Any?>, FunctionAdapter {

    override fun d(value: Any?) = function.invoke(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any adapter that wraps the same function, so a fresh wrapper matches an existing
     * one.
     */
    override fun equals(other: Any?): Boolean = other is rh4<*> && other is FunctionAdapter &&
            function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
