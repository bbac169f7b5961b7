/*
 * Click handler that ignores the tapped view and navigates the cash transfer screen's controller
 * to the transfer-in-progress destination by an action-only direction.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import fr.melvania.android.ui.CashTransferInfo

class CashTransferClickHandler(private val info: CashTransferInfo) : (View) -> Unit {
    override fun invoke(it: View) {
        info.findNavController().navigate(ActionOnlyNavDirections(R.id.cashTransferInProgressFragment))
    }
}
