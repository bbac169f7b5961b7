/*
 * On tab selection, scrolls the TabbedViewPager's tab strip so the active tab sits at the left,
 * then reports the selected position to the optional callback. Reselecting or unselecting a tab
 * does nothing.
 */
package unnamed

import com.google.android.material.tabs.TabLayout
import fr.melvania.android.ui.components.TabbedViewPager

class TabSelectionListener(val tabbedViewPager: TabbedViewPager, val onPageSelected: ((Int) -> Unit)?) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // A selected tab with no parent TabLayout throws instead of being ignored.
            val tabLayout = tab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
            val selectedTabPosition = tabLayout.selectedTabPosition
            if (selectedTabPosition != TabLayout.Tab.INVALID_POSITION && selectedTabPosition == tab.position) {
                // Posted to the view's thread queue, so the scroll runs after the current
                // selection handling has finished.
                tabbedViewPager.tabLayout.post {
                    tabbedViewPager.scrollActiveTabToLeft()
                }
            }
        }
        // Runs even for a null tab and reads the position from the pager's own tabLayout.
        onPageSelected?.invoke(tabbedViewPager.tabLayout.selectedTabPosition)
    }

}
