package unnamed

/** WorkManager's constraint tracker under its short name: the last state that it saw. */
class ql0 {
    var state: Any? = null
}
