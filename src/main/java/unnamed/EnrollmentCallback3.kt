/*
 * Enrollment handler that ignores the result, enables biometrics and PIN, then creates a wallet
 * connection with both optional arguments null.
 */
package unnamed

import android.content.Context
import fr.melvania.android.model.EnrollmentResult

fun EnrollmentCallback(
    presenter: WalletViewModel,
    context: Context
) = { _: EnrollmentResult ->
    presenter.setBiometricEnabled(true)
    presenter.setPinEnabled(true)

    presenter.createWalletConnection(context, null, null)
}
