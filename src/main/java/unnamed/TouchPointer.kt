package unnamed

/**
 * One pointer of a recorded touch event: its sequence id, time, positions (on screen, in the root,
 * and as the event gave it), whether it is down, its pressure, tool type, scroll and the historical
 * samples that the event batched. MotionEventTracker names it PointerSample.
 */
class TouchPointer(
    val id: Long,
    val uptime: Long,
    val positionOnScreen: Offset,
    val position: Offset,
    val down: Boolean,
    val pressure: Float,
    val type: Int,
    val indirect: Boolean,
    val historical: List<AndroidHistoricalPointerInput>,
    val scroll: Offset,
    val originalEventPosition: Offset
)

typealias PointerSample = TouchPointer

/** One historical sample of a pointer: its time and position. */
class AndroidHistoricalPointerInput(val uptime: Long, val position: Offset, val originalEventPosition: Offset)

/** The raw screen position of a pointer other than the first. */
object RawPositionHelper {
    fun rawPosition(event: android.view.MotionEvent, pointerIndex: Int): Offset =
        Offset(event.getRawX(pointerIndex), event.getRawY(pointerIndex))
}
