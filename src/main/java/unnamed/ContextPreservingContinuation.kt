package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Resumes the delegate with the thread-context elements of [context] installed on the thread. */
class ContextPreservingContinuation<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T> {
    override fun resumeWith(result: kotlin.Result<T>) {
        val oldValue = updateContext(context, null)
        try {
            delegate.resumeWith(result)
        } finally {
            restoreContext(context, oldValue)
        }
    }
}

/**
 * Installs the context's thread-context elements (only [countOrElement] when it is one) and
 * returns their previous states for [restoreContext].
 */
fun updateContext(context: CoroutineContext, countOrElement: Any?): Any? {
    val elements = if (countOrElement is ThreadContextElement<*>) listOf(countOrElement)
    else context.fold(ArrayList<ThreadContextElement<*>>()) { list, element ->
        if (element is ThreadContextElement<*>) list.add(element)
        list
    }
    return elements.map { it to it.updateThreadContext(context) }
}

/** Puts back the states that [updateContext] returned, the last installed first. */
fun restoreContext(context: CoroutineContext, oldState: Any?) {
    for (entry in (oldState as List<*>).asReversed()) {
        val (element, state) = entry as Pair<*, *>
        @Suppress("UNCHECKED_CAST")
        (element as ThreadContextElement<Any?>).restoreThreadContext(context, state)
    }
}
