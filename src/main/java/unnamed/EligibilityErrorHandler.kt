package unnamed

import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility

class EligibilityErrorHandler(private val overview: AccountOverview) : (Throwable) -> Eligibility {
    /**
     * Any failure is logged with the account id and turned into an ineligible result instead of
     * being rethrown.
     */
    override fun invoke(error: Throwable): Eligibility {
        Logger2.e(
            error,
            "Failed to fetch dts transfer Eligibility: ${overview.accountId}"
        )
        return Eligibility(false)
    }

    /** The online payment block's failed eligibility request: logged, the block stays without its button. */
    companion object : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            Logger2.e(error, "Failed to fetch online payment eligibility")
        }
    }
}
