package unnamed

/** A capture that [CancelCaptureCoroutine] forwards to: [cancel] cancels it. */
fun interface CancellableCapture {
    suspend fun cancel()
}
