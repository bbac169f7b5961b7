package unnamed

import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

internal class FieldCallable<V>(private val holder: Ref.ObjectRef<*>) : Callable<V> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): V {
        // The captured variable is read on every call. The unchecked cast fails only where the result is used
        // as V.
        return holder.element as V
    }
}
