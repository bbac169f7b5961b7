/*
 * Continuation that resumes by returning the result's success value or by rethrowing its failure,
 * with no other work.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResultPassthroughContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = result.getOrThrow()
}
