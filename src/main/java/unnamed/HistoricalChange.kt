/*
 * Holds an uptime timestamp, a position and c; toString shows position as an Offset and leaves out
 * c.
 */
package unnamed

class HistoricalChange(
    val uptimeMillis: Long,
    val position: Long,
    val c: Long
) {
    override fun toString(): String =
        "HistoricalChange(uptimeMillis=$uptimeMillis, position=${Offset(position)})"
}
