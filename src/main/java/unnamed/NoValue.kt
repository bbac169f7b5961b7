package unnamed

/**
 * The marker of a running reduce that has seen no value yet (a null value stays a value).
 */
object NoValue {
    @JvmField
    val marker = Any()
}
