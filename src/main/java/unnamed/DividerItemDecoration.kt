/*
 * Draws a divider drawable under each visible RecyclerView child except the last, spanning the
 * parent's width inside its horizontal padding.
 */
package unnamed

import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left: Int = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight

        val childCount: Int = parent.childCount
        val divider = ContextCompat.getDrawable(parent.context, R.drawable.divider)
        // With 4 children, i runs 0..2 and the last child gets no divider; with 0 or 1 children
        // the range is empty.
        for (i in 0..childCount - 2) {
            val child: View = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin

            // The divider begins at the child's bottom margin edge and is one intrinsic height
            // tall.
            divider?.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider?.draw(canvas)
        }
    }
}
