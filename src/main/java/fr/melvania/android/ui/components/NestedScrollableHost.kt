package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps one scrollable child inside a ViewPager2, so the child keeps gestures it can scroll and
 * the pager gets the rest.
 */
class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    /**
     * Only the first child is checked for scrollability. Any other children are ignored.
     */
    private fun getChild(): View? {
        return if (childCount > 0) getChildAt(0) else null
    }

    /**
     * Walks up the ancestors to the nearest ViewPager2. Returns null when there is none, and the
     * host then behaves like a plain FrameLayout.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    /**
     * Takes a finger delta, so the sign is flipped to get the content direction. For example, dx =
     * +30 (finger moving right) asks whether the child can scroll toward its start (-1). An
     * unknown orientation throws.
     */
    private fun canScrollInOrientation(direction: Float, pagerOrientation: Int): Boolean {
        val dir = -direction
        val dirSign = sign(dir).toInt()
        return when (pagerOrientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(dirSign) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(dirSign) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Only do this if an ancestor is a ViewPager2
        val parentViewPager = getParentViewPager() ?: return super.onInterceptTouchEvent(ev)

        // Get the current orientation of the viewpager
        val orientation = parentViewPager.orientation

        // Only do this if the child can scroll in the viewpager's orientation
        if (!(canScrollInOrientation(-1f, orientation) || canScrollInOrientation(1f, orientation))) {
            return super.onInterceptTouchEvent(ev)
        }

        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
            // Claims the gesture at once, before its direction is known, so the pager cannot take
            // it while the finger is still inside the slop.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - downX
            val dy = ev.y - downY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // assuming ViewPager2 touch-slop is 2x touch-slop of child
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            // Below the slop nothing changes, and the claim made on ACTION_DOWN still holds.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is Up/Down and  viewpager is Horizontal
                    // Gesture is Left/Right and viewpager is Vertical
                    // Allow the parent to intercept touch events.
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is Left/Right and viewpager is Horizontal
                    // Gesture is Up/Down and  viewpager is Vertical
                    val canScroll = if (isVpHorizontal) canScrollInOrientation(dx, orientation) else canScrollInOrientation(dy, orientation)
                    if (canScroll) {
                        // Disallow the outer ViewPager from capturing touch events.
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child can't scroll, let outer Viewpager handle the touch event.
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }

        // This host never consumes events itself. It only switches whether the parent may
        // intercept.
        return super.onInterceptTouchEvent(ev)
    }
}
