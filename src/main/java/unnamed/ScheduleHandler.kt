/*
 * Contract for choosing a ScheduleStatus for a scope against the currently visible scope, taking
 * results and resetting.
 */
package unnamed

interface ScheduleHandler {
    fun decide(currentlyVisibleScope: InvalidationScope, scope: Any?): ScheduleStatus
    fun onResult(requests: Any?)
    fun reset()
}
