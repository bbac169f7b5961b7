package unnamed

/**
 * Markers shared by the flow operators: NO_RESULT_MARKER stands for "no initial value given".
 */
object CommonInternals {
    @JvmField
    val NO_RESULT_MARKER = Any()
}
