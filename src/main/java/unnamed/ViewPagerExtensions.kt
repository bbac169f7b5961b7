@file:JvmName("ViewPagerExtensions")

package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** A pager of tabs: its pages do not glow when scrolled past their ends. */
fun configureViewPager(viewPager: ViewPager2) {
    (viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
}
