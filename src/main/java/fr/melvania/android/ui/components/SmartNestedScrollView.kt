/*
 * Overrides child measurement in a nested scroll view so that any child containing a RecyclerView
 * anywhere in its subtree is measured with a height cap taken from its own margins. All other
 * children go through the normal NestedScrollView measurement. A depth-first search in the
 * companion object decides which case applies.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * A specialized [NestedScrollView] that measures any child containing a [RecyclerView] with a height
 * bounded by the child's vertical margins.
 */
class SmartNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NestedScrollView(context, attrs, defStyleAttr) {
    override fun measureChildWithMargins(child: View?, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int) {
        // Searches the child and all of its descendants, not only the direct child.
        val recylerView = findRecyclerView(child)

        if (recylerView != null) {
            // findRecyclerView returns non-null only for a non-null view, so child is non-null
            // here. The cast requires margin-aware layout params.
            val params = child?.layoutParams as MarginLayoutParams
            // The cap is the sum of the two margins, for example top 16 and bottom 8 pixels gives
            // AT_MOST 24. widthUsed and heightUsed are not applied in this branch.
            val heightSpec = MeasureSpec.makeMeasureSpec(params.topMargin + params.bottomMargin, MeasureSpec.AT_MOST)

            child.measure(parentWidthMeasureSpec, heightSpec)
        } else {
            super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
        }
    }

    companion object {
        /**
         * Depth-first in child order: the view itself is checked first, then each child subtree,
         * and the first RecyclerView found wins.
         */
        private fun findRecyclerView(item: View?): RecyclerView? {
            if (item is RecyclerView) {
                return item
            }

            if (item is ViewGroup) {
                for (i in 0 until item.childCount) {
                    val recyclerView = findRecyclerView(item.getChildAt(i))

                    if (recyclerView != null) {
                        return recyclerView
                    }
                }
            }

            return null
        }
    }
}
