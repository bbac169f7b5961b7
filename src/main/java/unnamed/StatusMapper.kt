/*
 * Maps every StatusEvent to the same status, ignoring the input.
 */
package unnamed

object StatusMapper : (StatusEvent) -> Status {
  override fun invoke(input: StatusEvent) = StatusResult2.status
}
