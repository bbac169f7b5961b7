/*
 * Internal contract giving an optional kind and value, plus next() returning the following match
 * or null.
 */
package unnamed

internal interface ChainedDescriptor {
  val kind: RegexMatchResult.MatchGroups?
  val value: String?
  fun next(): RegexMatchResult?
}
