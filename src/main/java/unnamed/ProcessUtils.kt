package unnamed

object ProcessUtils {
    private val LOG_TAG: String = tagWithPrefix("ProcessUtils")

    const val ZERO_VALUE = 0
}
