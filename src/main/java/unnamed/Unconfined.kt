package unnamed

import kotlin.coroutines.CoroutineContext

/** The dispatcher that resumes a continuation in the thread that resumes it, never dispatching. */
object Unconfined : ContinuationDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        throw UnsupportedOperationException("Unconfined resumes in place and never dispatches.")
    }

    override fun toString(): String = "Dispatchers.Unconfined"
}
