package unnamed

import fr.melvania.android.ui.CashTransferInfo
import fr.melvania.android.model.CashTransferDeadline
import java.time.format.DateTimeFormatter

/**
 * Shows the cash transfer's deadline in the information sheet's title; no deadline leaves it as it is.
 */
class DeadlineSelectionHandler(val owner: CashTransferInfo) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        (t as CashTransferDeadline?)?.cashTransferDeadline?.let {
            owner.binding?.txtBottomSheetTitle?.text =
                owner.getString(R.string.cash_transfer_info_summary, it.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        }
    }
}
