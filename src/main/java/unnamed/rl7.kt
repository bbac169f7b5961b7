package unnamed

/** A capture that [CancelCaptureCoroutine] forwards to (a shrunk name): [b] cancels it. */
fun interface rl7 {
    suspend fun b()
}
