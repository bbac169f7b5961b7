package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import fr.melvania.android.R
import fr.melvania.android.model.authentication.BiometricAuthenticationError

/**
 * Opens the biometric failure screen with its error, read back there as BiometricAuthenticationFailureArgs.
 */
data class BiometricFailureDirections(
    @JvmField val error: BiometricAuthenticationError?
) : NavDirections {

    override fun getActionId(): Int = R.id.biometricAuthenticationError

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key that BiometricAuthenticationFailureArgs.fromBundle reads.
        result.putSerializable("error", error)
        return result
    }
}
