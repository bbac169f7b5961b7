package unnamed

/**
 * A yes/no state that a screen updates in place, such as whether a typed value is valid.
 */
class BooleanState(var value: Boolean = true) {
    fun update(value: Boolean) {
        this.value = value
    }
}
