package unnamed

import java.util.concurrent.Callable

internal class FieldCallable<V>(private val holder: ValueHolder) : Callable<V> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): V {
        // nextHolder is read on every call. The unchecked cast fails only where the result is used
        // as V.
        return holder.nextHolder as V
    }
}
