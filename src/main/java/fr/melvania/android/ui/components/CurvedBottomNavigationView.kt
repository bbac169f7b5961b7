/*
 * Draws a white bar behind a bottom navigation view, with a bump rising above the checked item. On
 * attach it finds the menu view among its children. Each onDraw locates the checked item's child
 * in that container, rebuilds a closed path from the child's left and right edges, and paints it
 * twice: a shadowed grey layer first, then the white fill on top. The path field is shared across
 * draws and is reset only when a checked item can be matched to a child, so otherwise the previous
 * shape is drawn again.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import fr.melvania.android.R
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import unnamed.ResourcesCompat2
import unnamed.dpToPx

class CurvedBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BottomNavigationView(context, attrs, defStyleAttr) {

    private var itemContainer: BottomNavigationMenuView? = null
    private val path: Path = Path()
    private val fillPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = ResourcesCompat2.getColor(context, R.color.white)
    }
    private val shadowPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
        color = ResourcesCompat2.getColor(context, R.color.grey_lighter)
        setShadowLayer(10f, 0f, 0f, ResourcesCompat2.getColor(context, R.color.grey_lighter))
    }
    /**
     * In pixels. The bump rises half of this above the top edge, and its control points are placed
     * at multiples of it.
     */
    private val curveOffset = dpToPx(24f)

    /**
     * The last BottomNavigationMenuView child wins. It is cleared on detach, so onDraw then skips the
     * curve.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        repeat(childCount) { i ->
            val childView = getChildAt(i)
            when (childView) {
                is BottomNavigationMenuView -> itemContainer = childView
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        itemContainer = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = menu.size()
        // With more than one checked item, each one rebuilds the path, so only the last checked
        // index ends up drawn.
        for (i in 0 until size) {
            val item = menu.getItem(i)
            if (item.isChecked) {
                itemContainer?.let { container ->
                    if (container.childCount >= 1 && i < container.childCount) {
                        val view = container.getChildAt(i)
                        // Child bounds are relative to the container, so the container's left
                        // offset is added to get this view's coordinates.
                        val left = container.left + view.left
                        val right = container.left + view.right

                        val start = Point()
                        val end = Point()
                        val ctrlPt1 = Point()
                        val ctrlPt = Point()
                        val ctrlPt3 = Point()
                        val ctrlPt4 = Point()
                        val center = Point()

                        // The closing edges run to the root view's width and down by the
                        // container's height.
                        val width = container.rootView.width
                        val height = container.height

                        start.set(left, 0)

                        // The curve peaks above the checked item
                        center.set(left + (view.width / 2), -curveOffset / 2)

                        end.set(right, 0)

                        // Example with curveOffset at 48 px: center.y is -24 and ctrlPt sits 60 px
                        // right of start. ctrlPt1 and ctrlPt3 sit 48 px left and right of center
                        // at the peak height, and ctrlPt4 sits 60 px left of end. Together they
                        // give a smooth rise and fall across the item.
                        ctrlPt.set((start.x + curveOffset) + (curveOffset / 4), start.y)

                        ctrlPt1.set(center.x - (curveOffset * 2) + curveOffset, center.y)
                        ctrlPt3.set(center.x + (curveOffset * 2) - curveOffset, center.y)

                        ctrlPt4.set(end.x - ((curveOffset / 4) + curveOffset), end.y)

                        path.reset()

                        // Starts at the top-left, runs flat to the item, traces the bump, then
                        // closes along the right, bottom and left edges to form a filled area.
                        path.moveTo(0f, 0f)
                        path.lineTo(start.x.toFloat(), start.y.toFloat())
                        path.cubicTo(
                            ctrlPt.x.toFloat(), ctrlPt.y.toFloat(),
                            ctrlPt1.x.toFloat(), ctrlPt1.y.toFloat(),
                            center.x.toFloat(), center.y.toFloat()
                        )
                        path.cubicTo(
                            ctrlPt3.x.toFloat(), ctrlPt3.y.toFloat(),
                            ctrlPt4.x.toFloat(), ctrlPt4.y.toFloat(),
                            end.x.toFloat(), end.y.toFloat()
                        )
                        path.lineTo(width.toFloat(), 0f)
                        path.lineTo(width.toFloat(), height.toFloat())
                        path.lineTo(0f, height.toFloat())
                        path.close()
                    }
                }
            }
        }
        // The shadow layer is drawn first so the fill covers its inner part, leaving only the
        // blurred edge visible, including around the bump.
        canvas.drawPath(path, shadowPaint)
        canvas.drawPath(path, fillPaint)
    }
}
