package unnamed

/**
 * Holds no state of its own and only forwards to capture.
 */
class CancelCaptureCoroutine(private val capture: rl7) {
    suspend fun run() {
        capture.b()
    }
}
