/*
 * Error callback that logs the failure and sets the owner's eligibility state to false, so errors
 * read as ineligible.
 */
package unnamed

class DocumentErrorHandler(private val owner: DocumentEligibilityViewModel) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        Logger.e(e, "Failed to retrieve document eligibility")
        owner.eligibilityState.value = false
    }
}
