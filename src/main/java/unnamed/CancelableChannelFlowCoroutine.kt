package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

/**
 * Wraps [block] so that the producer it runs on is closed once [controller] completes.
 */
internal fun cancelableChannelFlowCoroutine(
    controller: Job,
    block: suspend ProducerScope<Any?>.() -> Unit
): suspend ProducerScope<Any?>.() -> Unit = {
    controller.invokeOnCompletion {
        // Closed with a null cause once controller completes; the handler is registered before
        // block starts.
        close(null)
    }
    block()
}
