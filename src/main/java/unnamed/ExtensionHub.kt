package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The analytics SDK's event hub: registrations and its start run one after another on its own
 * thread.
 */
class ExtensionHub {
    val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "ExtensionHub").apply { isDaemon = true }
    }

    @Volatile
    var started = false

    /** The registered extensions' containers, by class name. */
    @JvmField
    val c: MutableMap<String, ExtensionContainer> = java.util.concurrent.ConcurrentHashMap()

    /** The extensions whose registration is under way while the hub has not started. */
    @JvmField
    val h: MutableSet<Class<*>> = java.util.Collections.synchronizedSet(LinkedHashSet())

    /** Whether the hub started ([started] under the name that its registration task reads). */
    val k: Boolean
        get() = started

    /** The hub's shared state: the names of the registered extensions. */
    @Volatile
    var sharedState: Map<String, Any?> = emptyMap()

    /** Runs the task on the hub's thread. */
    fun d(task: Runnable) {
        executor.submit(task)
    }

    /** Publishes the hub's shared state anew. */
    fun l() {
        sharedState = mapOf("extensions" to c.keys.toList())
    }

    /** Starts the hub once no registration is under way. */
    fun m() {
        if (h.isEmpty()) {
            started = true
        }
    }

    companion object {
        @JvmField
        val shared = ExtensionHub()
    }
}
