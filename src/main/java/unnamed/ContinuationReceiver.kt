package unnamed

import android.annotation.SuppressLint
import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Hands the measurement API's outcome to the suspended caller of MeasurementsManager: its result
 * resumes the continuation, its error resumes it with that exception.
 */
@SuppressLint("NewApi")
class ContinuationReceiver<R>(private val continuation: Continuation<R>) : OutcomeReceiver<R, Exception> {
    override fun onResult(result: R) {
        continuation.resume(result)
    }

    override fun onError(error: Exception) {
        continuation.resumeWithException(error)
    }
}
