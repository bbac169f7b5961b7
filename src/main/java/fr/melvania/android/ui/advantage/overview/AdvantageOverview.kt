/*
 * Shows advantages in two tabs, cashback and generic coupon. Each tab is an AdvantageListFragment
 * that receives its AdvantageType as a serializable under "advantage_cashback_or_coupon". The
 * navigation arguments choose the starting tab after the adapter has been set.
 */
package fr.melvania.android.ui.advantage.overview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.model.advantage.AdvantageType
import fr.melvania.android.ui.components.TabbedViewPagerStateAdapter
import unnamed.AdvantageListFragment
import unnamed.AdvantageOverviewArgs
import unnamed.BaseBindingFragment3
import unnamed.TabbedPagerBinding

class AdvantageOverview :
    BaseBindingFragment3<TabbedPagerBinding>(R.layout.tabbed_pager) {

    /**
     * Holds the navigation arguments despite its name; only type is read.
     */
    private val viewModel by navArgs<AdvantageOverviewArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        binding.toolbar.toolbar.setNavigationOnClickListener { navController.navigateUp() }

        binding.pager.stateAdapter = (object : TabbedViewPagerStateAdapter<AdvantageType>(this, listOf(AdvantageType.CASHBACK, AdvantageType.GENERIC_COUPON)) {
            // Keyed by enum ordinal, so each type keeps the same key however the list is ordered.
            override fun getItemKey(position: Int, value: AdvantageType) = value.ordinal

            override fun createItemFragment(item: AdvantageType): Fragment {
                val bundle = Bundle()
                bundle.putSerializable("advantage_cashback_or_coupon", item)
                val fragment = AdvantageListFragment()
                fragment.arguments = bundle
                return fragment
            }
            // The title depends on position, not on item: position 0 gets the cashback title and
            // any other position the reduction title, so both titles follow the list order.
            override fun getTabTitleRes(position: Int, item: AdvantageType): Int =
                if (position == 0) R.string.advantages_tab_cashback else R.string.advantages_tab_cashback_reduction
        })

        // Open the tab matching the requested advantage type, without animation
        binding.pager.viewPager.setCurrentItem(
            when (viewModel.type) {
                // CASHBACK opens position 0, and every other type, including types not in the
                // list, opens position 1.
                AdvantageType.CASHBACK -> 0
                else -> 1
            },
            false
        )
    }

    companion object {
        const val DEFAULT_TAB_POSITION = 0
    }
}
