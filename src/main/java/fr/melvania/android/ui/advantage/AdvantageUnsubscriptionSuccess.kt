/*
 * Success result screen for an advantage unsubscription; besides the strings it passes an extra
 * string, a drawable and the color positionally to ResultScreenFragment.
 */
package fr.melvania.android.ui.advantage

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import fr.melvania.android.R
import fr.melvania.android.model.ResultType
import javax.inject.Inject
import unnamed.AppViewModel
import unnamed.BottomSheetType
import unnamed.ResultScreenFragment

class AdvantageUnsubscriptionSuccess : ResultScreenFragment(
    BottomSheetType.ADVANTAGE_UNSUBSCRIBE_SUCCESS,
    ResultType.SUCCESS,
    R.string.advantage_unsubscription_title,
    R.string.advantage_unsubscription_success_subtitle,
    R.string.advantage_unsubscription_success_message,
    R.string.view_cashbacks_info,
    R.drawable.group_105,
    R.color.advantage_primary
) {

    /**
     * Only read when the view model below is first accessed, which here happens inside
     * popBackStack.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: AppViewModel by activityViewModels { factory }

    /**
     * The activity-scoped view model is told the result was closed before the entry is popped, so
     * it hears of it before navigation leaves this screen.
     */
    override fun popBackStack(navController: NavController) {
        viewModel.onResultClosed()
        navController.popBackStack()
    }
}
