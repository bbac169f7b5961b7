/*
 * On cancellation, hands the held element to the undelivered-element handler unless it is the
 * EMPTY_RESULT sentinel (checked by identity). Any exception that handler returns goes to the
 * coroutine exception handling for the continuation's context.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ContinuationCanceller(
    private val state: Any?,
    private val onUndelivered: ChannelBuffer<Any?>,
    private val continuation: SelectionInstance<*>
) : Lambda<Unit>(1), UnaryFunction<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
        val sentinel = ChannelSegments.EMPTY_RESULT
        val element = state
        if (element !== sentinel) {
            val handler: UnaryFunction<Any?, Unit> = onUndelivered.handler
            val context = continuation.context
            val exception = CollectionUtils2.callUndelivered(handler, element, null)
            if (exception != null) {
                CoroutineExceptionHandlers.handleException(context, exception)
            }
        }
    }
}
