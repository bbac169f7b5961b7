package unnamed

/** What a capture tells while it runs, written from [VerticalComposeCaptureCoroutine]. */
sealed class CaptureEvent {
    /** [processed] of [total] items are captured. */
    data class Progress(val processed: Int, val total: Int) : CaptureEvent()

    /** One more item's snapshot is taken. */
    object ItemCaptured : CaptureEvent()
}
