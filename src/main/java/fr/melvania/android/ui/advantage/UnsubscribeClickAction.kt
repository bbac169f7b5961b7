/*
 * Handles a click on the transfer screen by branching on that screen's unsubscribing state. When
 * it is set, a confirmation dialog is tracked and shown, and its positive button hands the screen,
 * flag and user info to a confirm listener. Otherwise the transfer is submitted at once, with a
 * SubmitTransferAction to run next.
 */
package fr.melvania.android.ui.advantage

import android.view.View
import fr.melvania.android.R
import fr.melvania.android.model.UserInfo
import unnamed.AlertDialogBuilder
import unnamed.BottomSheetType
import unnamed.TrackingHost
import unnamed.TransferConfirmClickListener

/**
 * Click handler: asks for confirmation when already subscribed, otherwise submits the transfer.
 */
class UnsubscribeClickAction(
    val transfer: AdvantageAccountTransfer,
    val unsubscribing: Boolean,
    val userInfo: UserInfo?
) : (View) -> Unit {
    override fun invoke(view: View) {

        // The branch reads the screen's uiState flag, not this action's unsubscribing value, which
        // is only forwarded onward.
        if (transfer.uiState.unsubscribing) {

            TrackingHost.trackScreenDefaults(transfer, BottomSheetType.ADVANTAGE_UNSUBSCRIBE_CONFIRM, null, 6)

            // show the dialog message
            AlertDialogBuilder(transfer.requireActivity())
                .setTitle(R.string.advantage_unsubscribe_alert)
                .setPositiveButton(
                    R.string.cb_advantage_validate,
                    TransferConfirmClickListener(
                        transfer,
                        unsubscribing,
                        userInfo
                    )
                )
                .setNegativeButton(R.string.cb_commons_cancel, null)
                .show()

        } else {
            // iban is null when userInfo or its bank information is null.
            transfer.submitTransfer(
                transfer,
                unsubscribing,
                userInfo?.bankInformation?.iban,
                SubmitTransferAction(transfer)
            )
        }
    }
}
