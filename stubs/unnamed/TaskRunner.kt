package unnamed

import java.util.concurrent.Executors

/**
 * Plain stand-in for the screen analytics SDK's task queue: runs its tasks one after the other,
 * off the caller's thread.
 */
object TaskRunner {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "cs-tasks").apply { isDaemon = true } }

    fun submit(task: Runnable) {
        executor.execute(task)
    }
}
