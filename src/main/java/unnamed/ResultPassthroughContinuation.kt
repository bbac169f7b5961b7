package unnamed

import kotlin.coroutines.Continuation

class ResultPassthroughContinuation(completion: Continuation<Any?>?) : qd5(completion) {
    /**
     * Returns the resumed value, or rethrows the failure held in result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}
