/*
 * Error fallback for an eligibility request: it logs the failure with the account id and returns
 * Eligibility(false), so an error is treated as not eligible.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility

class EligibilityErrorHandler2(val overview: AccountOverview) : Lambda<Eligibility>(1),
    UnaryFunction<Throwable, Eligibility> {

    override fun invoke(e: Throwable): Eligibility {
        Logger2.e(e, "Failed to fetch report eligibility: ${overview.accountId}")
        return Eligibility(false)
    }
}
