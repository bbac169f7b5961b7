package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/** The history's action to the transfer of the cashbacks to the user's bank account. */
class TransferCashbacksDirections private constructor() {
    companion object {
        fun actionTransferCashbackToBankAccounts(unsubscribing: Boolean): NavDirections = object : NavDirections {
            override fun getActionId(): Int = R.id.action_transferCashbackToBankAccounts

            override fun getArguments(): Bundle = Bundle().apply { putBoolean("unsubscribing", unsubscribing) }
        }
    }
}
