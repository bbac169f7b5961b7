/*
 * Given a wallet, builds the authentication results available for a request. It loads the stored
 * methods from the wallet's security session, keeps those that pass four nested filters, maps each
 * one with ResultMapper and returns the list.
 */
package unnamed

import android.content.Context
import fr.melvania.android.model.AuthenticationRequest
import fr.melvania.android.model.WalletError
import app.data.error.SpecificRequestException

class WalletAuthenticationResolver(
    private val context: Context,
    private val request: AuthenticationRequest,
    private val authenticator: WalletAuthenticator
) : Lambda(1), UnaryFunction<Wallet, Any?> {

    override fun invoke(wallet: Wallet): Any? {
        Logger2.tree.verbose("Found wallet for authentication")
        val authenticationContext = request.authenticationContext
        val allowedMethods = request.allowedMethods
        val methodStore = wallet.client.security().session.store
        // A SpecificRequestException while loading becomes null; any other exception propagates.
        val map = try { methodStore.loadMethods() } catch (e: SpecificRequestException) { null }
        val readOnlyMode = AuthenticationMode2.ReadOnly
        // Filters apply innermost first: AuthenticationMapper.instance, the feature check, the
        // wallet check, then the request's allowed methods.
        val candidates = SequenceUtils.filter(
            SequenceUtils.filter(
                SequenceUtils.filter(
                    SequenceUtils.filter(
                        ListUtils.asSequence(map!!.values),
                        AuthenticationMapper.instance
                    ),
                    AuthenticationFeatureCheck(authenticator, authenticationContext)
                ),
                WalletAuthenticationCheck(authenticator, authenticationContext)
            ),
            AuthenticationMethodFilter(allowedMethods)
        )
        val resultMapper = ResultMapper(authenticator, context)
        val results = SequenceUtils.toList(MappedSequence(candidates, resultMapper))
        // When no candidate survives, throws WalletError with code 10001 and the
        // no-strong-authentication message.
        if (results.isEmpty()) {
            throw WalletError(10001, R.string.exception_authentication_no_strong_authentication_available)
        }
        return results
    }
}
