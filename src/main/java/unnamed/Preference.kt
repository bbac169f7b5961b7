/*
 * Pairs a string key with a nullable Long value, equal when both fields match.
 */
package unnamed

data class Preference(
  val key: String,
  val value: Long?
)
