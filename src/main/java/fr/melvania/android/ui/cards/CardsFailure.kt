/*
 * Supplies the failure title and colour to ResultScreenConfig, and replaces its back-stack
 * handling with a single s() call on the given controller.
 */
package fr.melvania.android.ui.cards

import androidx.navigation.NavController
import fr.melvania.android.R
import unnamed.ResultScreenConfig

class CardsFailure : ResultScreenConfig(R.string.most_cartes_failure_title, R.color.failure) {

    override fun popBackStack(navController: NavController) {
        navController.s()
    }
}
