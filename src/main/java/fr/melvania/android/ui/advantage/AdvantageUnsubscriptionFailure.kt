/*
 * Failure result screen for an advantage unsubscription, configured entirely through the
 * ResultScreenFragment constructor with its strings and background color.
 */
package fr.melvania.android.ui.advantage

import androidx.navigation.NavController
import fr.melvania.android.R
import fr.melvania.android.model.ResultType
import unnamed.BottomSheetType
import unnamed.ResultScreenFragment

class AdvantageUnsubscriptionFailure : ResultScreenFragment(
    BottomSheetType.ADVANTAGE_UNSUBSCRIBE_FAILURE,
    ResultType.FAILURE,
    R.string.advantage_unsubscription_title,
    R.string.advantage_unsubscription_failure_subtitle,
    R.string.advantage_unsubscription_failure_message,
    backgroundResId = R.color.advantage_primary
) {
    /**
     * Closing only pops one back stack entry and notifies no view model, unlike the success
     * screen.
     */
    override fun popBackStack(navController: NavController) {
        navController.popBackStack()
    }
}
