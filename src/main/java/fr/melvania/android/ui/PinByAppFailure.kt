package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.R
import fr.melvania.android.model.ResultType
import unnamed.ResultScreenFragment

/** The card's PIN could not be fetched or read: leaving it ends the pin-by-app workflow. */
class PinByAppFailure : ResultScreenFragment(
    resultType = ResultType.FAILURE,
    messageResId = R.string.pin_by_app_failure,
    subtitleResId = R.string.pin_by_app_failure_title,
    buttonResId = R.string.wec_result_done,
) {

    override fun popBackStack(navController: NavController) {
        navController.popBackStack(R.id.navigation_pin_by_app, true)
    }
}
