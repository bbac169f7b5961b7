package unnamed

/**
 * One pointer's change in a [PointerBatch]: its id, time, position and whether it is down, the same of
 * its previous event, its pressure, tool type, historical samples, scroll and the position the event gave.
 */
class PointerChange(
    val id: Long,
    val uptime: Long,
    val position: Offset,
    val active: Boolean,
    val pressure: Float,
    val previousUptime: Long,
    val previousPosition: Offset,
    val previousActive: Boolean,
    val type: Int,
    val historical: List<AndroidHistoricalPointerInput>,
    val scroll: Offset,
    val originalEventPosition: Offset
)
