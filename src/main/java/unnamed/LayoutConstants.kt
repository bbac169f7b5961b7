package unnamed

// Holds a zero constant; loading the class also evaluates offsetOf(0f, 0f).
@ConstantHolder
object LayoutConstants {
    @JvmField
    val ZERO = 0

    /**
     * Runs once, on first access to the object; the result is discarded.
     */
    init {
        offsetOf(0.0f, 0.0f)
    }
}
