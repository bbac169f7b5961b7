/*
 * Prepares a view inside a CoordinatorLayout by fully expanding its app bar sibling and offsetting
 * the resulting shift. prepareAppBar takes the first AppBarLayout child and records the view's
 * original layout height. On the main thread, it expands the bar without animation, then shrinks
 * and scrolls the view by the distance it moved. The returned state holds weak references to both
 * views. Null means no app bar was found.
 */
package unnamed

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import java.lang.ref.WeakReference
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppBarHandler {
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    class AppBarState(
        val appBar: WeakReference<AppBarLayout>,
        val view: WeakReference<View>,
        val originalHeight: Int,
    )

    suspend fun prepareAppBar(viewProvider: ViewProvider): AppBarState? {
        val view = viewProvider.view
        val coordinator = view.parent as? CoordinatorLayout
        val appBarLayout =
            coordinator?.children?.filter { it is AppBarLayout }?.firstOrNull() as AppBarLayout?
        // First, the layout scroll is reset
        return if (appBarLayout != null) {
            withContext(mainDispatcher) {
                 AppBarState(
                     appBar = WeakReference(appBarLayout),
                     view = WeakReference(view),
                     originalHeight = view.layoutParams.height
                 ).also {
                     // The view's top is read before and after expansion. awaitLayout suspends
                     // until layout completes, so the second read sees the new position. Example:
                     // a top of 200 that becomes 350 gives an offset of 150.
                     val recyclerTop = view.y
                     appBarLayout.setExpanded(true, false)
                     appBarLayout.awaitLayout()
                     val recyclerNewTop = view.y
                     val offset = (recyclerNewTop - recyclerTop).toInt()
                     // Shrinks the view by the distance the expanded app bar moved it
                     val lps = view.layoutParams
                     lps.height = view.height - offset
                     view.layoutParams = lps
                     view.awaitLayout()
                     view.scrollBy(0, offset)
                 }
            }
        } else {
            null
        }
    }
}

private suspend fun View.awaitLayout() =
    suspendCoroutineUninterceptedOrReturn<Unit> { ViewLayoutAwaiter.awaitLayout(this, it) }
