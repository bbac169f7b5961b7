/*
 * Base for a coroutine that is also its own job: construction links it to the parent job found in
 * the given context, and its context is that context plus itself. A result passed to resumeWith
 * drives completion, and the final state is reported through onSuccess or onCancelled.
 */
package unnamed

import kotlinx.coroutines.CompletionHandlerException

abstract class CoroutineJobBase<T>(parentContext: JobContext, active: Boolean) : JobSupportBase(active), Continuation2<T>, CoroutineScopeProvider {
    init {
        initParentJob(parentContext.get(JobElement.Key.instance))
    }

    final override val context: JobContext = parentContext.plus(this)

    final override fun getCoroutineContext(): JobContext = context

    open fun onSuccess(value: T) {}

    open fun onCancelled(cause: Throwable, handled: Boolean) {}

    final override fun cancellationMessage(): String = javaClass.simpleName + " was cancelled"

    override fun isActiveState(): Boolean = super.isActiveState()

    final override fun handleUncaughtException(e: CompletionHandlerException) {
        ExceptionDispatch.handleException(context, e)
    }

    override fun describeState(): String = super.describeState()

    final override fun onCompletionInternal(state: Any?) {
        if (state is FailedCompletion) {
            val we = state
            onCancelled(we.cause, FailedCompletion.handledUpdater.get(we) != 0)
        } else {
            @Suppress("UNCHECKED_CAST")
            onSuccess(state as T)
        }
    }

    final override fun resumeWith(result: Any?) {
        val e = ResultValues.exceptionOrNull(result)
        // A failure is wrapped in FailedCompletion with handled set to false; a success is passed
        // on as the raw value.
        val state = makeCompletingOnce(if (e != null) FailedCompletion(e, false) else result)
        // While children are still running, afterResume is not called here.
        if (state === JobSymbols.COMPLETING_WAITING_CHILDREN) return
        afterResume(state)
    }
}
