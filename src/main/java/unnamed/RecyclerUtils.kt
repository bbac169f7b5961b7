package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x
import fr.melvania.android.ui.components.DotPagerIndicator
import fr.melvania.android.ui.components.SnapOnScrollListener

/**
 * Joins a paging list to its dot indicator and to the listener of its current page.
 */
object RecyclerUtils {

    @JvmStatic
    fun attachPagerIndicator(recyclerView: RecyclerView, indicator: DotPagerIndicator) {
        indicator.attachToRecyclerView(recyclerView)
    }

    @JvmStatic
    fun attachSnapHelperWithListener(
        recyclerView: RecyclerView,
        snapHelper: x,
        behavior: SnapOnScrollListener.Behavior,
        listener: IndexListener,
    ) {
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(SnapOnScrollListener(snapHelper, behavior, listener))
    }
}
