/*
 * Channel whose send side and receive side both run through the base class's state machine. offer
 * and close each hand a value to tryComplete and repeat while a retry comes back. receive reads
 * the current state and either returns at once or suspends. A state that is not a FocusableTarget
 * is final: a Closed state makes receive throw its cause, and any other state is unwrapped as the
 * element. Suspended receivers wait on a completion handler registered on that same state.
 */
package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class BufferedChannel<T>(rendezvous: Boolean) : AbstractChannel(rendezvous), SendPort<T> {

    override fun offer(element: T): Boolean {
        loop@while (true) {
            val task = tryComplete(currentState(), element)
            when {
                // completingAlready means the state was already final, so the element is refused;
                // waiting-children and any other outcome count as accepted.
                task === AppUtils.completingAlready -> return false
                task === AppUtils.completingWaitingChildren -> return true
                // A retry result reads the state afresh and tries again, looping until some other
                // outcome comes back.
                task === AppUtils.completingRetry -> continue@loop
                else -> return true
            }
        }
    }

    override fun close(cause: Throwable): Boolean {
        val closed = Closed(cause, active = false)
        loop@while (true) {
            val task = tryComplete(currentState(), closed)
            when {
                task === AppUtils.completingAlready -> return false
                task === AppUtils.completingWaitingChildren -> return true
                task === AppUtils.completingRetry -> continue@loop
                else -> return true
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun receive(): T {
        while (true) {
            val result = currentState()
            if (result !is FocusableTarget) run {
                if (result is Closed) throw result.cause
                return AppUtils.unwrapContinuation(result) as T
            }

            // A non-negative result from startInternal leaves the loop to suspend; a negative one
            // reads the state again.
            if (startInternal(result) >= 0) {
                break
            }
        }
        // Suspends until completion, resuming through a completion handler
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val cont = AbstractChannel.ReceiveContinuation(uCont.intercepted(), this)
            cont.initCancellability()
            // invokeImmediately is true, so the handler can run at once if completion has already
            // happened.
            val handle = invokeOnCompletion(false, true, ResumeReceiver(cont))
            // Cancelling the receiver disposes of the completion registration so the handler does
            // not stay attached.
            cont.invokeOnCancellation(DisposeOnCancel(handle))
            // Either returns a result that is already available or signals that the coroutine
            // suspended.
            cont.getResult()
        }
    }

}
