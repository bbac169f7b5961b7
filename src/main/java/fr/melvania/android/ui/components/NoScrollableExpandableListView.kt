/*
 * Makes an ExpandableListView measure to the full height of its rows, so it can sit inside a
 * scrolling parent instead of scrolling itself.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ExpandableListView

/**
 * An ExpandableListView class that doesn't scroll.
 */
class NoScrollableExpandableListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ExpandableListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST with (1 shl 29) - 1, which is 536870911 px, lets the list grow to the height of
        // all its rows rather than the height offered by the parent.
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(
                HEIGHT_FACTOR,
                View.MeasureSpec.AT_MOST,
            ),
        )

        layoutParams.height = measuredHeight
    }

    companion object {
        private val HEIGHT_FACTOR = (1 shl 29) - 1
    }
}
