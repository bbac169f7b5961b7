package unnamed

/** Whether a work's constraints hold, as its constraint trackers report it. */
abstract class ConstraintsState {
    object ConstraintsMet : ConstraintsState()

    object ConstraintsNotMet : ConstraintsState()
}
