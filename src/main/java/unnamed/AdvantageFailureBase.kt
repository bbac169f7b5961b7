package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.navigation.NavController
import fr.melvania.android.model.ResultType

/**
 * The advantage programme's failure page: a result screen with its title and background colour;
 * leaving it goes through navigateUp, which a screen may change.
 */
abstract class AdvantageFailureBase(@StringRes tilte: Int, @ColorRes backgroundColor: Int) : ResultScreenFragment(
    null,
    ResultType.FAILURE,
    tilte,
    R.string.advantage_failure_message,
    backgroundResId = backgroundColor
) {
    open fun navigateUp(navController: NavController) {
        navController.popBackStack()
    }

    override fun popBackStack(navController: NavController) = navigateUp(navController)
}
