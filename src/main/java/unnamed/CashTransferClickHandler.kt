package unnamed

import android.view.View
import fr.melvania.android.ui.CashTransferInfo

class CashTransferClickHandler(private val info: CashTransferInfo) : (View) -> Unit {
    /**
     * The clicked view is ignored, and only the stored transfer info is used.
     */
    override fun invoke(it: View) {
        CashTransferIntroFragmentDirections.cashTransferIntro(info).p(b5(R.id.cashTransferInProgressFragment))
    }
}
