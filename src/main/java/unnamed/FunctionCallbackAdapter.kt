/*
 * Wraps a function as an Observer2 whose onChanged calls it, and takes equality and hash from that
 * function, so two adapters around one function compare equal.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

class FunctionCallbackAdapter(private val function: (Any?) -> Any?) : Observer2<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(obj: Any?): Boolean =
            if (obj !is Observer2<*>) false
            else obj is FunctionAdapter && function == obj.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
