/*
 * Sets a ViewPager2's layout height from the measured height of the page at a position.
 * pageCallback does nothing until registered with the pager. On each selection it posts a
 * PageHeightTask to the pager's inner RecyclerView.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.util.LinkedHashMap

class ViewPagerHeightSyncer(
    @JvmField val pager: ViewPager2
) {
    /**
     * ViewPager2 holds its pages in a RecyclerView as its first child. If that cast fails, nothing
     * is posted and linearLayoutManager is null.
     */
    val recyclerView: RecyclerView? = pager.getChildAt(0) as? RecyclerView
    val pageHeights = LinkedHashMap<Any, Any>()
    val linearLayoutManager: LinearLayoutManager?
        get() = recyclerView?.layoutManager as? LinearLayoutManager
    val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Posting runs the task on a later main-thread message instead of inside the
            // page-change callback.
            recyclerView?.post(PageHeightTask(position, this@ViewPagerHeightSyncer))
        }
    }

    companion object {
        @JvmStatic
        fun syncPageHeight(syncer: ViewPagerHeightSyncer, i: Int) {
            val linearLayoutManager = syncer.linearLayoutManager ?: return
            // Returns without changes when the page at i is not currently laid out.
            val currentView = linearLayoutManager.findViewByPosition(i) ?: return
            val nextView = linearLayoutManager.findViewByPosition(i + 1)
            // An EXACTLY spec at the current width with an UNSPECIFIED height asks the page for
            // its natural height at that width.
            currentView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    currentView.width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val currentHeight = currentView.measuredHeight

            val viewPager = syncer.pager
            val params = viewPager.layoutParams
            params.height = if (nextView != null) {
                nextView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        nextView.width,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                // The blend factor is 0, so the result is always currentHeight. For example, 300
                // and 500 give 300 + (200 * 0) = 300.
                currentHeight + ((nextView.measuredHeight - currentHeight) * 0f).toInt()
            } else {
                currentHeight
            }

            // Reassigning layoutParams requests a new layout with the new height, and invalidate
            // also redraws the pager.
            viewPager.layoutParams = params
            viewPager.invalidate()
        }
    }
}
