/*
 * Two observer adapters that forward each change to a wrapped function and compare equal by that
 * function, so two wrappers around one function count as the same observer. ObserverWrapper
 * targets androidx Observer, ObserverWrapper2 targets Observer2.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to [function].
 */
class ObserverWrapper(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function.invoke(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}

class ObserverWrapper2(private val callback: UnaryFunction<Any?, Any?>) : Observer2<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: Any?) {
        callback
            .invoke(value)
    }

    /**
     * Only adapters exposing a function delegate can match; a plain Observer2 never equals this
     * wrapper.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer2<*> && other is FunctionAdapter) callback == other.functionDelegate
        else false

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
