/*
 * A coroutine context holding no elements: lookups return null, folds return the initial value,
 * adding another context yields that context, and removing a key changes nothing.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Key

object EmptyContext : CoroutineContext, Serializable {
    private const val serialVersionUID: Long = 0

    /**
     * Deserialization resolves back to the single object instance.
     */
    private fun readResolve(): Any = EmptyContext

    override fun <E : CoroutineContext.Element> get(key: Key<E>): E? = null

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial

    override fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: Key<*>): CoroutineContext = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
}
