/*
 * Runs the wrapped suspending block each time the object is invoked.
 */
package unnamed

class CaptureResumeContinuation(private val body: suspend () -> Unit) {

    suspend operator fun invoke() {
        invokeSuspend()
    }

    private suspend fun invokeSuspend() {
        body()
    }

}
