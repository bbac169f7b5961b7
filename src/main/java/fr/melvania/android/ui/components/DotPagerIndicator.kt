package fr.melvania.android.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import unnamed.ResourcesCompat2
import unnamed.StyleableAttrs
import unnamed.dpToPx

/**
 * Draws one dot per adapter item of recyclerView. The selected item is drawn as a wider rounded
 * bar, and all dots slide with scrollFraction while scrolling.
 */
class DotPagerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var dotRadius = dpToPx(4F) // in pixels
    private var selectedDotWidth = dpToPx(24F)
    private var selectedDotRadius = dpToPx(4F) // in pixels
    private var dotSpacing = dpToPx(8F) // in pixels

    private var selectedPosition = 0
    /**
     * Offset of the most visible child relative to its width, added to
     * each dot's position when drawing
     */
    private var scrollFraction = 0f

    var recyclerView: RecyclerView? = null
    private var scrollListener: PagerScrollListener? = null

    /**
     * Caps the measured width at this many dots; onDraw still loops over every adapter item.
     */
    var dotCount = 7
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }

    /**
     * Sets the radius of the selected dot, in dp
     */
    fun setSelectedDotRadius(selectedDotRadius: Int) {
        // Takes dp, unlike the selected radius attribute read in init, which is already in pixels.
        this.selectedDotRadius = dpToPx(selectedDotRadius.toFloat())
        invalidate()
    }

    /**
     * The measured width depends on the item count, so data changes trigger a new layout.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            invalidate()
            requestLayout()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
    }

    private val selectedPaint: Paint

    private val dotPaint: Paint

    init {
        val defaultItemCount = 7
        // Defaults are captured before the attribute values overwrite the fields.
        val defaultDotRadius = dotRadius
        val defaultDotSpacing = dotSpacing
        val defaultGrey = ResourcesCompat2.getColor(context, 2131100638)
        val defaultPrimary = ResourcesCompat2.getColor(context, 2131100403)

        val a = context.theme.obtainStyledAttributes(
            attrs, StyleableAttrs.DotPagerIndicator, defStyleAttr, 0
        )
        val dotColor: Int
        val selectedColor: Int
        try {
            dotCount = a.getInt(1, defaultItemCount)
            dotRadius = a.getDimensionPixelSize(2, defaultDotRadius)
            selectedDotRadius = a.getDimensionPixelSize(5, selectedDotRadius)
            dotColor = a.getColor(0, defaultGrey)
            selectedColor = a.getColor(4, defaultPrimary)
            dotSpacing = a.getDimensionPixelSize(3, defaultDotSpacing)
        } finally {
            a.recycle()
        }
        selectedPaint = createPaint(selectedColor)
        dotPaint = createPaint(dotColor)
    }

    private fun getItemCount() = recyclerView?.adapter?.itemCount ?: 0

    private fun getCalculatedWidth(): Int {
        // Width needed to show every item
        val contentWidthAsSelected = selectedDotWidth + dotSpacing + (max(0, getItemCount() - 1)) * (dotSpacing + dotRadius * 2)

        // Width needed to show dotCount dots
        val contentWidthAsOtherItems = selectedDotWidth + dotSpacing + (dotCount - 1) * (dotSpacing + dotRadius * 2)

        // Take into account when we have less items than our set dotCount
        return min(contentWidthAsSelected, contentWidthAsOtherItems)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        for (i in (0 until getItemCount())) {
            val dotIsSelected = i == selectedPosition
            // Each plain dot slot is one spacing plus one diameter, 16dp with the defaults.
            val width = dotSpacing + dotRadius * 2

            if (dotIsSelected) {
                val devicePosition = (i + scrollFraction)
                val x = dotSpacing / 2F + devicePosition * width
                val y = 0F

                canvas.drawRoundRect(x, y, x + selectedDotWidth, y + selectedDotRadius * 2, selectedDotRadius.toFloat(), selectedDotRadius.toFloat(), selectedPaint)
                continue
            }

            val width2 = dotSpacing + selectedDotWidth

            // Horizontal offset of the dot
            val devicePosition = when {
                // If more to the left
                i < selectedPosition -> {
                    (i + scrollFraction) * width
                }

                // If more to the right
                // Offset 1 to accommodate for the drawn
                // selected item being larger than the other
                // items
                else -> {
                    // Dots right of the selection use slot i - 1 plus the bar's slot width,
                    // because the wider bar replaces one dot slot. With selection 0 and no scroll,
                    // dot 1 is centred at 4 + 32 + 4 = 40dp, just past the bar, which ends at
                    // 28dp.
                    val paddingOffset = width2
                    val safePosition = max(0, (i - 1))
                    (safePosition + scrollFraction) * width + paddingOffset
                }
            }

            // Push in with 1 * dotRadius, thus offsetting for left padding
            val x = dotSpacing / 2F + devicePosition + dotRadius
            // Dots touch the top edge, so the height measured in onMeasure is exactly one
            // diameter.
            val y = dotRadius.toFloat()
            canvas.drawCircle(x, y, dotRadius.toFloat(), dotPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's measure specs are ignored; the size comes only from the dot geometry.
        val widthMeasureSpec = getCalculatedWidth()
        val heightMeasureSpec = dotRadius * 2

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    private inner class PagerScrollListener : RecyclerView.OnScrollListener() {
        private var centeredView: View? = null

        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            // Find the most visible child
            val childCount = recyclerView!!.layoutManager?.childCount

            var centerView: View? = null
            var maxVisiblePercent = 0f
            // Iterating from last to first with >= makes ties go to the lowest-index child.
            for (i in childCount!! - 1 downTo 0) {
                val child = recyclerView?.layoutManager?.getChildAt(i) ?: continue
                val childLeft = child.left
                val childRight = child.right
                val childWidth = child.width
                val parentWidth = recyclerView?.run { width } ?: rootView.width

                val percentVisible = when {
                    // A child cut off on the left shows only its right part. For example, left
                    // -40, right 60 and width 100 give 0.6.
                    childLeft < 0 -> childRight / childWidth.toFloat()
                    childRight > parentWidth -> (parentWidth - childLeft) / childWidth.toFloat()
                    else -> 1f
                }

                if (percentVisible >= maxVisiblePercent) {
                    maxVisiblePercent = percentVisible
                    centerView = child
                }
            }

            // Set the scroll fraction from the offset of the most visible child
            if (centerView != null) {
                // Negative once the child has scrolled left. For example, left -40 and width 100
                // give -0.4.
                scrollFraction = centerView.left / centerView.measuredWidth.toFloat()
            }

            // Get the adapter position of the view at the scroll direction's edge
            val layoutManager = view.layoutManager as LinearLayoutManager
            val collumnPositionNudge = when (dx.sign) {
                1, 0 -> layoutManager.O0()
                -1 -> layoutManager.N0()
                else -> layoutManager.N0()
            }

            // Check if the view has changed
            // If it has changed, update the selected position
            if (centeredView != layoutManager.findViewByPosition(collumnPositionNudge) && centerView != null) {
                val itemView = view.findContainingItemView(centerView)
                val dotPosition = itemView?.let {
                    view.getChildViewHolder(it)
                }
                // If the binding adapter position is -1 (no position), no dot matches it.
                dotPosition?.bindingAdapterPosition?.let { selectedPosition = it }
            }
            centeredView = centerView

            invalidate()
        }
    }

    /**
     * Follows a paging list: the dots count its items, and the selected dot follows its scrolling.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView?.let { previous ->
            scrollListener?.let { previous.removeOnScrollListener(it) }
            previous.adapter?.unregisterAdapterDataObserver(adapterObserver)
        }
        this.recyclerView = recyclerView
        recyclerView.adapter?.registerAdapterDataObserver(adapterObserver)
        scrollListener = PagerScrollListener().also { recyclerView.addOnScrollListener(it) }
        invalidate()
        requestLayout()
    }

    /** Redraws the dots after the list's items changed. */
    fun refresh() {
        invalidate()
        requestLayout()
    }

    companion object {
        /**
         * A convenience method to create a [Paint] with the passed [color]
         */
        private fun createPaint(@ColorInt color: Int) = Paint().apply {
            // Filled and anti-aliased so the small circles and bar edges are smooth.
            style = Paint.Style.FILL
            isAntiAlias = true
            this.color = color
        }
    }
}
