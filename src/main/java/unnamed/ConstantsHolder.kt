/*
 * Exposes DurationConstants.DEFAULT_VALUE as a JVM field named defaultValue.
 */
package unnamed

object ConstantsHolder {
    @JvmField
    val defaultValue: Long = DurationConstants.DEFAULT_VALUE
}
