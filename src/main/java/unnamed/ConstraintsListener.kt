package unnamed

/** Told each time the state of a work's constraints changes. */
fun interface ConstraintsListener {
    fun onConstraintsStateChanged(workSpec: WorkSpec, state: ConstraintsState)
}
