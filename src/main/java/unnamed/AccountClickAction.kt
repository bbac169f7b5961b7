/*
 * Click handler: clicking any view finds the nav controller of the owning fragment and navigates
 * with ActionToPendingTransactions built from the stored accountId.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.NavHostFragment as FragmentNavigation
import kotlin.jvm.internal.Lambda

class AccountClickAction(@JvmField val owner: TransactionsFragment, @JvmField val accountId: String) : Lambda<Unit>(1), UnaryFunction<View, Unit> {
    override fun invoke(it: View): Unit {
        FragmentNavigation.findNavController(owner).let { navController ->
            NavigationHelper.navigate(navController, ActionToPendingTransactions(accountId))
        }
        return Unit
    }
}
