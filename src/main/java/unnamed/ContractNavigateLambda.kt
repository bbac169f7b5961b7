/*
 * Click handler that ignores the clicked view and navigates the stored controller to a global
 * contract-info action carrying the stored contract.
 */
package unnamed

import android.view.View
import fr.melvania.android.model.Contract

class ContractNavigateLambda(
    val navController: androidx.navigation.d,
    val contract: Contract
) : UnaryFunction<View, Unit> {
    override fun invoke(view: View) {
        val action = ActionGlobalToContractInfo(contract)
        NavigationHelper.navigate(navController, action)
    }
}
