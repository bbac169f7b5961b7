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

    companion object {
        @JvmField
        val shared = ExtensionHub()
    }
}
