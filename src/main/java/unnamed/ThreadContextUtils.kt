@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/** Installs and restores a context's thread-context elements around a resume (kotlinx-coroutines' own). */
internal object ThreadContextUtils {
    /** What [threadContextElements] gives when the context has no element to install. */
    @JvmField
    val NoThreadElements: Any = NO_THREAD_ELEMENTS

    /** Installs the elements of [context] on this thread; the value to restore them from. */
    @JvmStatic
    fun threadContextElements(context: CoroutineContext, countOrElement: Any?): Any? =
        updateThreadContext(context, countOrElement)

    /** Restores what [threadContextElements] replaced. */
    @JvmStatic
    fun clean(context: CoroutineContext, oldValue: Any?) = restoreThreadContext(context, oldValue)
}
