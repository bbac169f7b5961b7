/*
 * Shows the success result screen after a bank synchronisation for the account passed as a
 * navigation argument. onCreate gets an ExpensesViewModel from a store owner built for that
 * account's id. navigateBack later uses that view model to run an eligibility check behind a
 * loading dialog before leaving. The way forward normally leads to the open-account screen with
 * the same account, but a failed check goes home and an expenses-in-progress warning leaves the
 * user on this screen.
 */
package fr.melvania.android.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.model.EligibilityWarningType
import fr.melvania.android.model.ResultType
import javax.inject.Inject
import unnamed.AccountAggregationSuccessArgs
import unnamed.AccountViewModelFactory
import unnamed.DialogUtils
import unnamed.ExpensesSpreadingScreen
import unnamed.ExpensesViewModel
import unnamed.ResultScreenFragment
import unnamed.safeNavigate

class AccountAggregationSuccess : ResultScreenFragment(
    screen = ExpensesSpreadingScreen.EXPENSES_SPREADING_SYNCHRO_SUCCESS,
    resultType = ResultType.SUCCESS,
    titleResId = R.string.expenses_spreading_bank_account_title,
    subtitleResId = R.string.expenses_spreading_synchro_success_title,
    messageResId = R.string.expenses_spreading_synchro_success_description,
    buttonResId = R.string.expenses_spreading_synchro_success_button,
    backgroundResId = R.color.result_background
) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var owner: AccountViewModelFactory.Owner

    private val accountProvider by navArgs<AccountAggregationSuccessArgs>()

    /**
     * Null until onCreate runs, and navigateBack does nothing while it is null.
     */
    private var viewModel: ExpensesViewModel? = null

    /**
     * Moves forward to the open-account screen with the account, using the fragment's own
     * controller rather than the one passed in.
     */
    override fun popBackStack(navController: NavController) {
        findNavController().safeNavigate(
            AccountAggregationSuccessDirections.actionAccountsAggregationSuccessToOpenAccount(
                accountProvider.account
            )
        )
    }

    override fun navigateBack(navController: NavController) {
        val viewModel = viewModel
        if (viewModel != null) {
            val dialog = DialogUtils.showDialog(
                requireContext(),
                true,
                R.string.eligibility_loading_title,
                R.string.eligibility_loading_message
            )
            // Only a warning other than SPREADING_EXPENSES_IN_PROGRESS, or no warning at all,
            // moves on to the open-account screen, while that warning type leaves the screen in
            // place; any failure of the check goes to home through the action id.
            viewModel.checkEligibilityWithDialog(accountProvider.account.accountId, dialog, successCallback = { eligibilityCheck ->
                if(eligibilityCheck.warning?.type != EligibilityWarningType.SPREADING_EXPENSES_IN_PROGRESS) {
                    findNavController().safeNavigate(
                        AccountAggregationSuccessDirections.actionAccountsAggregationSuccessToOpenAccount(
                            accountProvider.account
                        )
                    )
                }
            }, failureCallback = {
                navController.safeNavigate(ActionOnlyNavDirections(R.id.action_account_aggregation_success_to_home))
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The store owner is created for the account id, and the view model is resolved from it
        // with the injected factory instead of from this fragment.
        val storeOwner = owner.create(accountProvider.account.accountId)
        viewModel = ViewModelProvider(storeOwner, viewModelFactory)[ExpensesViewModel::class]
    }
}
