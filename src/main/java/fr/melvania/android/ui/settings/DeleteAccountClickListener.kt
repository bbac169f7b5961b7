package fr.melvania.android.ui.settings

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import fr.melvania.android.R
import unnamed.navigateTo

/** The security page's strong authentication card, not enrolled: its button starts the card enrolment. */
class DeleteAccountClickListener(val navController: NavController) : (View) -> Unit {
    override fun invoke(view: View) {
        navController.navigateTo(ActionOnlyNavDirections(R.id.action_settingsSecurity_to_strongAuthentication))
    }
}
