/*
 * Bridges a Play services Task to a suspended coroutine: a failed task resumes the coroutine with
 * its exception, a cancelled task cancels it, and any other task resumes it with the result.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class TaskCompletionListener<TResult>(private val continuation: CancellableContinuation<Any?>) : OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        // The exception is checked first, so a task that carries an exception is never treated as
        // cancelled or successful.
        task.exception?.let { ex ->
            continuation.resumeWithException(ex)
        } ?: when (task.isCanceled) {
            true -> continuation.cancel()
            false -> continuation.resume(task.result)
        }
    }
}
