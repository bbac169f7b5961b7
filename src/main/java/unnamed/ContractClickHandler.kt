package unnamed

import android.view.View
import androidx.navigation.Navigation
import fr.melvania.android.model.Contract

/** A credit request's row: opens the contract's info sheet. */
class ContractClickHandler(private val contract: Contract) : (View) -> Unit {
    override fun invoke(view: View) {
        Navigation.findNavController(view).navigate(ActionGlobalToContractInfo(contract))
    }
}
