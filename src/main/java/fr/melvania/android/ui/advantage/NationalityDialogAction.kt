package fr.melvania.android.ui.advantage

import androidx.navigation.NavController
import fr.melvania.android.R
import unnamed.AppUtils2

/**
 * Navigate to the new advantage card or the advantage from your current bank depending on
 * whether the nationality is required.
 * @param nationality Nationality prompt screen
 * @param navController Used to navigate from one destination to another
 */
class NationalityDialogAction(
    val nationality: AdvantageAccountPromptNationality,
    val navController: NavController
) : () -> Unit {
    /**
     * A required nationality leads to the new advantage card screen; otherwise the flow goes to
     * the screen for the advantage from the current bank.
     */
    override fun invoke() {
        AppUtils2.navigate(if (nationality.args.nationalityRequired) R.id.advantageCardNewFragment else R.id.advantageCardFromCurrentBankFragment, navController)
    }
}
