package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/** To the transfer of the cashback pool, as the last step of an unsubscription or not. */
data class AccountTransferDirections(val unsubscribing: Boolean) : NavDirections {
    override fun getActionId(): Int = R.id.action_advantageHelp_to_advantageAccountTransfer

    override fun getArguments(): Bundle = Bundle().apply { putBoolean("unsubscribing", unsubscribing) }
}
