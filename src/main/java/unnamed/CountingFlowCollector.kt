/*
 * Folds over an emission's context to compare it with the collector's collectContext: each element
 * counts only if the same element is in the collect context, and a Job passes only if it is, or
 * descends through scope coroutines from, the collecting job. The suppressions allow use of the
 * library's internal SafeCollector and ScopeCoroutine.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

internal class CountingFlowCollector(val collector: SafeCollector<*>) :
    Lambda<Int>(2), (Int, CoroutineContext.Element) -> Int {

    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectElement = collector.collectContext[key]
        return if (key === Job) {
            val collectJob = collectElement as Job?
            var emissionParent: Job? = element as Job
            // Walk up through scope coroutines until the collecting job or any other job is reached
            while (emissionParent != null && emissionParent !== collectJob && emissionParent is ScopeCoroutine<*>) {
                emissionParent = emissionParent.parent
            }
            // Fails when walking the chain reaches a different Job, or a non-scope coroutine,
            // before the collecting one.
            if (emissionParent !== collectJob) {
                error(
                    "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $emissionParent, expected child of $collectJob.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }
            // A null collecting job adds nothing to the count.
            if (collectJob == null) count else count + 1
        } else {
            // Int.MIN_VALUE marks a mismatch; later additions of one keep the total far below
            // zero, so it can never equal a real element count.
            if (element !== collectElement) Int.MIN_VALUE else count + 1
        }
    }
}
