package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.R
import fr.melvania.android.model.ResultType
import unnamed.ResultScreenFragment

/** The workflow's strong authentication did not succeed, so the PIN is not shown: leaving it ends the workflow. */
class PinByAppAuthFailure : ResultScreenFragment(
    resultType = ResultType.FAILURE,
    messageResId = R.string.pin_by_app_auth_failure,
    buttonResId = R.string.wec_result_done,
) {

    override fun popBackStack(navController: NavController) {
        navController.popBackStack(R.id.navigation_pin_by_app, true)
    }
}
