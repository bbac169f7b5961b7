/*
 * Gives main-thread dispatchers a readable toString: "Dispatchers.Main" or
 * "Dispatchers.Main.immediate" when this is that very instance, else the class name and the
 * identity hash in hex.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

abstract class MainDispatcher : CoroutineDispatcher() {
    // May throw UnsupportedOperationException
    abstract fun getImmediate(): MainDispatcher

    override fun toString(): String {
        val main = Dispatchers.Main
        val name = if (this === main) {
            "Dispatchers.Main"
        } else {
            // An unsupported immediate counts as no match instead of failing toString.
            val immediate = try {
                main.immediate
            } catch (e: UnsupportedOperationException) {
                null
            }
            if (this === immediate) "Dispatchers.Main.immediate" else null
        }
        return name ?: javaClass.simpleName + "@" + Integer.toHexString(System.identityHashCode(this))
    }
}
