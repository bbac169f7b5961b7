/*
 * The four outcomes ScheduleHandler.decide can return, in declaration order from IGNORED to
 * IMMINENT.
 */
package unnamed

enum class ScheduleStatus {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT,
}
