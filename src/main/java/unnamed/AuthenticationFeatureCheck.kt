/*
 * Predicate over CustomerAuthenticationMethod. It tells whether the method's decoded features
 * include the feature that the stored AuthenticationContext requires, with decodeFeatures called
 * inside the FeatureManager scope.
 */
package unnamed

import fr.melvania.android.model.AuthenticationContext

import kotlin.NoWhenBranchMatchedException

class AuthenticationFeatureCheck(
    val manager: FeatureManager,
    val context: AuthenticationContext,
) : (CustomerAuthenticationMethod) -> Boolean {
    override fun invoke(authProfile: CustomerAuthenticationMethod): Boolean {
        // Because the match is on ordinal, reordering or inserting AuthenticationContext constants
        // silently changes which feature each context requires, and the compiler reports nothing.
        with(manager) {
            // Branches follow the declaration order of AuthenticationContext.
            return when (context.ordinal) {
                // Ordinals 0 and 1 need WalletManagement, 2 needs Payment, and 3 and 4 need Sca.
                // Any other ordinal throws NoWhenBranchMatchedException instead of returning
                // false.
                0, 1 ->
                    AuthenticationFeature.WalletManagement in decodeFeatures(authProfile.authMethod.featureValues())

                2 ->
                    AuthenticationFeature.Payment in decodeFeatures(authProfile.authMethod.featureValues())

                3, 4 ->
                    AuthenticationFeature.Sca in decodeFeatures(authProfile.authMethod.featureValues())

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
