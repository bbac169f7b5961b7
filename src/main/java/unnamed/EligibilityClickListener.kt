package unnamed

import android.view.View
import fr.melvania.android.model.Eligibility

/**
 * Hands [eligibility] and [navController] to the fragment when invoked with a view.
 */
class EligibilityClickListener(
    private val fragment: AccountEligibilityFragment,
    private val eligibility: Eligibility,
    private val navController: androidx.navigation.d
) : (View) -> Unit {
    /**
     * The view is ignored; every invocation passes the same captured eligibility and
     * navController.
     */
    override fun invoke(view: View) {
        fragment.handleEligibility(eligibility, navController)
    }
}
