/*
 * Internal enum with three states, whose ordinals follow the order BEGINNING, MIDDLE, AFTER_DOT.
 */
package unnamed

internal enum class PositionState {
    BEGINNING,
    MIDDLE,
    AFTER_DOT
}
