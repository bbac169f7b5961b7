package unnamed

/**
 * Enumeration of four constants: REPLACE, KEEP, APPEND and APPEND_OR_REPLACE. It has no behaviour
 * of its own.
 */
enum class WorkConflictPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
