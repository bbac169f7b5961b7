/*
 * Holds one AnalyticsOptions builder, created when the object is first used.
 */
package unnamed

object AnalyticsKeys {
    val DEFAULT_OPTIONS = AnalyticsOptions.builder()
}
