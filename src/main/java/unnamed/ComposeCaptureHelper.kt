package unnamed

/** Takes a compose scrollable's snapshot on the main thread, written from [ComposeSnapshotCaptureCoroutine]. */
object ComposeCaptureHelper {
    /** Marks the capture running and keeps the scrollable's state at its next snapshot index. */
    fun capture(ref: ScrollerRef, useCase: ScrollViewCaptureUseCase) {
        useCase.captureFlag.value.set(true)
        useCase.composeState = SnapshotState.ComposeScrollable(ref.snapshotId, ref.snapshotIndex++, ref.scroller)
    }
}
