/*
 * Suspends a producer until its channel closes, then runs block; block also runs when the wait is
 * cancelled.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // Throws IllegalStateException when called from a nested coroutine rather than the producer
    // itself.
    check(coroutineContext[Job] === this) {
        "awaitClose() can only be invoked from the producer context"
    }

    try {
        suspendCancellableCoroutine<Unit> { cont -> channel.invokeOnClose { cont.resume(Unit) } }
    } finally {
        block()
    }
}
