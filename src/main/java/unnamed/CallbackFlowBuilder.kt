/*
 * Channel flow builder that runs the given producer block against the scope in f and then fails if
 * the block has not closed the channel. g makes a new builder with the same block but the given
 * context, capacity and overflow policy, and leaves this one unchanged.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

class CallbackFlowBuilder<T>(
        private val block: suspend ProducerScope<T>.() -> Unit,
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {
    override suspend fun f(scope: ProducerScope<T>) {
        // The block runs to its end first; only after it returns is the closed-for-send check
        // made.
        scope.block()
        // After the block, scope.isClosedForSend must be true; otherwise this throws IllegalStateException.
        if (!scope.isClosedForSend) {
            throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details.")
        }
    }

    override fun g(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlowBuilder<T> =
        CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
}
