/*
 * Logs the authorization success, hands CardActivationState.PendingState with the
 * "ACTIVATION_RESULT" key to savedStateHandle.c, then pops the validation screen from the back
 * stack.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import fr.melvania.android.ui.wallet.WalletBiometricStrongAuthValidation

internal class AuthorizeTransactionAction(private val validation: WalletBiometricStrongAuthValidation) :
    Function0<Unit> {

    override fun invoke() {
        Logger2.info("authorizeTransaction - Success")
        val authentication = validation
        authentication.savedStateHandle.c(CardActivationState.PendingState, "ACTIVATION_RESULT")
        authentication.findNavController().popBackStack()
    }

}
