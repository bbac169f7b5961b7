/*
 * Holds a prefixed log tag for ProcessUtils and the constant ZERO_VALUE.
 */
package unnamed

object ProcessUtils {
    private val LOG_TAG: String = Logger4.tagWithPrefix("ProcessUtils")

    const val ZERO_VALUE = 0
}
