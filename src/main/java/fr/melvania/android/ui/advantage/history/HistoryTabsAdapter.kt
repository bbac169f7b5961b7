/*
 * Builds one AdvantageHistoryTabFragment per entry of items and hands it its year under
 * "arg_year". The year comes from the tab at the same position, not from items, so the tab titles
 * must exist before pages are created.
 */
package fr.melvania.android.ui.advantage.history

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import unnamed.AdvantageHistoryTabFragment

class HistoryTabsAdapter(
    fragment: AdvantageHistory,
    private val items: List<String>,
    private val tabLayout: TabLayout
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        // If no tab exists at this position, a null year is stored in the bundle.
        val year = tabLayout.getTabAt(position)?.text
        val fragment = AdvantageHistoryTabFragment()
        val bundle = Bundle()
        bundle.putCharSequence("arg_year", year)
        fragment.arguments = bundle
        return fragment
    }
}
