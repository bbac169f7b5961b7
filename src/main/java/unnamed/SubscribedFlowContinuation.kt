/*
 * Suspending bridge that calls the internal onSubscription of a SubscribedFlowCollector, reached
 * by suppressing visibility checks, and returns its result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.coroutines.flow.SubscribedFlowCollector

internal suspend fun onSubscription(
    collector: SubscribedFlowCollector<Any?>,
): Any? {
    return collector.onSubscription()
}
