package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x
import androidx.viewpager2.widget.ViewPager2
import fr.melvania.android.ui.components.DotPagerIndicator
import fr.melvania.android.ui.components.SnapOnScrollListener

/** The cards' list: its dots follow the list's pages. */
fun RecyclerView.basePagerAdapterCard(indicator: DotPagerIndicator) = indicator.attachToRecyclerView(this)

/** The cards' list snaps to one card at a time and tells the listener which card is shown. */
fun RecyclerView.basePagerAdapterCard(snapHelper: x, behavior: SnapOnScrollListener.Behavior, listener: IndexListener) {
    snapHelper.attachToRecyclerView(this)
    addOnScrollListener(SnapOnScrollListener(snapHelper, behavior, listener))
}

/** The pager's pages are laid out without the edge glow of an over-scroll. */
fun ViewPager2.configurePager() {
    getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
}

/** The pager takes no swipe: its page changes only from the code. */
fun ViewPager2.disableSwipe() {
    isUserInputEnabled = false
}

/** The values of a live data, each only when it differs from the one before. */
fun <T> LiveData<T>.distinctValues(): LiveData<T> = distinctUntilChanged()

/** Each value of a live data while the owner is active. */
fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, onChange: (T) -> Unit) = observe(owner) { onChange(it) }

/** A failed load of the view model calls onError, once for each failure. */
fun LoadingViewModel.attach(context: Context, owner: LifecycleOwner, onError: () -> Unit) =
    error.observe(owner) { if (it) onError() }

/** Navigates from this fragment by an action of its graph. */
fun Fragment.navigate(actionId: Int, args: Bundle?) = findNavController().navigate(actionId, args)
