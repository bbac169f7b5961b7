/*
 * Predicate on a CustomerAuthenticationMethod whose result depends on the AuthenticationContext.
 * In the two wallet-authentication contexts it accepts every method. In the SCA and payment
 * contexts it requires an ACTIVE auth method and, for an amount range, a usable bound.
 */
package unnamed

import fr.melvania.android.model.AuthenticationContext

class WalletAuthenticationCheck(private val owner: WalletAuthenticationService, private val context: AuthenticationContext) :
    (CustomerAuthenticationMethod) -> Boolean {
    override fun invoke(method: CustomerAuthenticationMethod): Boolean {
        // The when is exhaustive with no else, so adding an AuthenticationContext value forces a
        // new branch here before it compiles.
        val isMine = when (context) {
            AuthenticationContext.OnlineScaAuthentication,
            AuthenticationContext.PaymentAuthentication,
            AuthenticationContext.OfflineScaAuthentication -> {
                method.authMethod.state == WalletState.ACTIVE && when (method.authMethod) {
                    is WalletAmountRange -> {
                        with(method.authMethod as WalletAmountRange) {
                            // For example, upper -1 accepts any lower bound, lower 10 with upper
                            // 50 passes, and lower 50 with upper 10, or equal bounds, fails.
                            upperBound.toInt() == -1 || lowerBound < upperBound
                        }
                    }
                    else -> true
                }
            }
            AuthenticationContext.WalletAuthenticationDefinition,
            AuthenticationContext.WalletAuthenticationVerfication -> {
                true
            }
        }
        return isMine
    }

}
