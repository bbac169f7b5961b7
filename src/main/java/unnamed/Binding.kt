package unnamed

/** The state of a ScreenHost: a dismiss flag, and the current value with the one before it. */
class Binding {
    var dismissFlag: Boolean = false
    var previous: Any? = null
    var current: Any? = null
}
