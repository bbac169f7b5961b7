package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The transfer screen's argument: whether the transfer is the last step of an unsubscription
 * (false when none is given).
 */
data class AdvantageAccountTransferArgs(val unsubscribing: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdvantageAccountTransferArgs =
            AdvantageAccountTransferArgs(bundle.getBoolean("unsubscribing", false))
    }
}
