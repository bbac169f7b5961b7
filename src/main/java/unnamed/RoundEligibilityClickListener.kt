/*
 * Click callback that ignores the clicked View and passes its stored eligibility and navController
 * to handleEligibility on the fragment.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Lambda
import fr.melvania.android.model.Eligibility

class RoundEligibilityClickListener(
    @JvmField val handler: AccountEligibilityFragment,
    @JvmField val eligibility: Eligibility,
    @JvmField val navController: androidx.navigation.d,
) : Lambda<Unit>(1), UnaryFunction<View, Unit> {
    override fun invoke(view: View) {
        handler.handleEligibility(eligibility, navController)
    }
}
