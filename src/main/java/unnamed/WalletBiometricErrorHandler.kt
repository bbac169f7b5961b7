/*
 * Handles a failure during strong biometric validation. It logs a VCKError derived from the
 * throwable, stores the throwable as an error state in the saved state handle, and navigates up.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.fenlenix.cloud.client.commons.VCKError
import fr.melvania.android.ui.wallet.WalletBiometricStrongAuthValidation

class WalletBiometricErrorHandler constructor(private val validation: WalletBiometricStrongAuthValidation) :
    Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        with(AppLogger) {
            val context = validation.requireContext()
            // A VCKError with a non-blank message is logged unchanged. One without a message is
            // copied with the string resource named code_<code>; for example, code 42 looks up
            // code_42, and error_unknown is used when getIdentifier returns 0. Any other throwable
            // becomes GENERIC_ERROR with the error_unknown text.
            val error = when (throwable) {
                is VCKError -> throwable.takeUnless { it.message.isNullOrBlank() }
                    ?: with(context) {
                        VCKError(
                            throwable.code,
                            getString(resources.getIdentifier("code_${throwable.code}", "string", packageName)
                                .takeIf { it != 0 } ?: R.string.error_unknown)
                        )
                    }
                else ->
                    VCKError("GENERIC_ERROR", context.getString(R.string.error_unknown))
            }
            e(error, "authorizeTransaction - Error")
        }
        // The caller's result receives the original throwable, not the converted error.
        validation.savedStateHandle["ACTIVATION_RESULT"] = CardActivationState.ErrorState(throwable)
        validation.findNavController().navigateUp()
    }
}
