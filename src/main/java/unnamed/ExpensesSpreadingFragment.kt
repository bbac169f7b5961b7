package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.model.AccountOverview
import javax.inject.Inject

/**
 * Fragment for an account's expenses spreading, with a button to spread the expenses.
 */
internal class ExpensesSpreadingFragment :
    OverviewHost<MaterialButtonBinding>(R.layout.fragment_expenses_spreading_splashscreen) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var owner: AccountViewModelFactory.Owner

    @Inject
    lateinit var coordinator: FeatureProviders

    private val viewModel: AccountOverviewViewModel by activityViewModels { viewModelFactory }
    private var expensesViewModel: ExpensesViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val state = BundleUtils.getParcelableCompat(it, "arg_account", AccountOverview::class.java)!!
            val scope = owner.create(state.accountId)
            expensesViewModel = ViewModelProvider(scope, viewModelFactory)[ExpensesViewModel::class.java]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = expensesViewModel

        viewModel.selectedOverview.observe(viewLifecycleOwner, OverviewObserver(this))
    }

    private class OverviewObserver(
        private val fragment: ExpensesSpreadingFragment,
    ) : UnaryFunction<AccountOverview, Unit> {
        override fun invoke(account: AccountOverview) {
            with(fragment) {
                expensesViewModel?.accountOverviewState?.i(account)
                with(binding.button) {
                    setOnSafeClickListener(SpreadExpensesClickListener(fragment, account))
                }
            }
        }
    }
}
