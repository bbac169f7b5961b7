package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/** From the transfer to the nationality prompt, which the programme asks for before paying out. */
data class AdvantageTransferDirections(val unsubscribe: Boolean) : NavDirections {
    override fun getActionId(): Int = R.id.action_advantageAccountTransfer_to_nationalityPrompt

    override fun getArguments(): Bundle = Bundle().apply { putBoolean("unsubscribe", unsubscribe) }
}
