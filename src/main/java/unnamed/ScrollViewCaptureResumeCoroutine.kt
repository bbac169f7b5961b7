package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs the suspending [block].
 */
internal fun scrollViewCaptureResume(block: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
    block()
}
