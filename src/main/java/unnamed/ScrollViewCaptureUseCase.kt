package unnamed

import kotlinx.coroutines.Job

/**
 * The screen-analytics overlay's scroll view capture as [OverlayController] and
 * [CancelCaptureCoroutine] use it: whether a capture runs, its job and the last compose state; cancelling ends the job.
 */
class ScrollViewCaptureUseCase : rl7 {
    @JvmField
    val captureFlag = AtomicFlag()

    @JvmField
    var currentJob: Job? = null

    /** The last compose scrollable's state that a capture took ([ComposeCaptureHelper]). */
    @JvmField
    var composeState: SnapshotState? = null

    override suspend fun b() {
        currentJob?.cancel()
        currentJob = null
        captureFlag.value.set(false)
    }
}
