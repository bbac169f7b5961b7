package unnamed

import android.view.View
import fr.melvania.android.model.Eligibility

class EligibilityClickListener2(
    @JvmField val handler: AccountEligibilityFragment,
    @JvmField val eligibility: Eligibility,
    @JvmField val navController: androidx.navigation.d,
) : Lambda<Unit>(1), UnaryFunction<View, Unit> {
    /**
     * Ignores the clicked view and forwards the captured eligibility and navigation controller.
     */
    override fun invoke(view: View) {
        AccountEligibilityFragment.handleEligibility(handler, eligibility, navController)
    }
}
