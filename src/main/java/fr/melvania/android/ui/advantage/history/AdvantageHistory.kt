/*
 * Shows the cashback history with one scrollable tab per year. The toolbar navigates up, two
 * header views open the help sheets and the action button opens bank-account transfer. The view
 * model is shared at activity scope through the injected factory. When the years list arrives
 * non-empty, a HistoryTabsAdapter is set and a TabLayoutMediator writes each year into its tab's
 * text. The adapter then reads that text back when it builds a page.
 */
package fr.melvania.android.ui.advantage.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.AdvantageHistoryViewModel
import unnamed.BottomSheetType
import unnamed.TabsLayoutBinding
import unnamed.BaseBindingFragment3
import unnamed.TransferCashbacksDirections
import unnamed.configureViewPager
import unnamed.navigateSafely
import unnamed.setOnSafeClickListener

class AdvantageHistory :
    BaseBindingFragment3<TabsLayoutBinding>(R.layout.cashback_history, BottomSheetType.ADVANTAGE_HISTORY) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Created lazily in the activity's store, so other fragments of the same activity share it,
     * and factory must be injected before the first access.
     */
    private val viewModel by activityViewModels<AdvantageHistoryViewModel> { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)

        val navController = findNavController()

        binding.headerLayout.toolbar.setNavigationOnClickListener { navController.navigateUp() }

        binding.iconImage.setOnSafeClickListener {
            navController.navigateSafely(
                AdvantageHistoryDirections.actionAdvantageHistoryToAdvantageCashbackValidatedHelp()
            )
        }

        binding.titleText.setOnSafeClickListener {
            navController.navigateSafely(
                AdvantageHistoryDirections.actionAdvantageHistoryToAdvantageCashbackHistoryStatusHelp()
            )
        }

        binding.actionButton.setOnSafeClickListener {
            // The generated transfer action takes a single flag, passed here as false.
            navController.navigateSafely(
                TransferCashbacksDirections.actionTransferCashbackToBankAccounts(false)
            )
        }

        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

        val viewPager = binding.pager

        // An empty list leaves the pager without an adapter. Each later non-empty emission sets a
        // new adapter and attaches another mediator to the same tabs.
        viewModel.years.observe(viewLifecycleOwner) { years ->
            if (years.isNotEmpty()) {
                viewPager.adapter = HistoryTabsAdapter(this, years, binding.tabLayout)
                // Each tab shows its year; the pages read it back from the tab text
                TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
                    tab.text = years[position]
                }.attach()
            }
        }

        configureViewPager(viewPager)
    }

    companion object {
        const val DEFAULT_TAB_POSITION = 0
    }
}
