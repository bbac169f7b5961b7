/*
 * Routes a nationality account prompt to one of two KYC destinations: the unsubscribe variant when
 * the prompt's args flag isUnsubscribe, otherwise the standard one.
 */
package fr.melvania.android.ui.advantage

import androidx.navigation.NavController
import fr.melvania.android.R
import unnamed.navigateWithArg

/**
 * Navigation implementation for `Nationality` specific account prompts.
 */
internal class NationalityPromptNavigation(
    private val nationality: AdvantageAccountPromptNationality,
    private val navController: NavController
) : () -> Unit {

    /**
     * Navigation specific to `Nationality` flow.
     */
    override fun invoke() {
        // The flag is read on each invocation rather than at construction, and the NavController
        // given at construction is used for every call.
        if (nationality.args.isUnsubscribe) {
            navigateWithArg(R.id.action_nationalityUnsubscribeKyc, navController)
        } else {
            navigateWithArg(R.id.action_nationalityKyc, navController)
        }
    }
}
