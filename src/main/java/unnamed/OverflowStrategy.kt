/*
 * Declares three overflow options as constants with no behavior of their own.
 */
package unnamed

public enum class OverflowStrategy {
    SUSPEND,

    DROP_OLDEST,

    DROP_LATEST
}
