/*
 * Single-method interface mapping a Long t to an optional AnimatedPosition.
 */
package unnamed

interface Scheduler {
    fun schedule(t: Long): AnimatedPosition?
}
