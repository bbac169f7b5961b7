/*
 * Sets up a RecyclerView with its own GridLayoutManager and decorates items with either a divider
 * or grid spacing. The separator type, spacing, edge flag and span count all rebuild the
 * decorations whenever they change, so the last values set always apply. The init block reads
 * these from XML, attaches the grid manager and sets the separator type last.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.R
import unnamed.GridSpacingItemDecoration
import unnamed.ListItemType

/**
 * [RecyclerView] subclass laid out with a [GridLayoutManager] which supports basic item separation,
 * either with a simple divider or with a fixed spacing between items.
 */
open class StyledRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Sets the separator between items as a line or spacing.
     */
    var itemSeparator = ListItemType.NONE.attrId
        set(value) {
            field = value
            applyItemDecorations()
        }

    /**
     * Sets the space value that will be applied as item separation.
     */
    var spanSize: Float = resources.getDimension(R.dimen.containerSpacing)
        set(value) {
            field = value
            applyItemDecorations()
        }

    /**
     * Declared after the properties above, whose initializers do not use it. spanCount reads and
     * writes through it, so spanCount is only valid once this is initialized.
     */
    private val gridLayoutManager = GridLayoutManager(context, 1)

    /**
     * Edge flag handed to the spacing item decoration.
     */
    var itemSeparatorEdge = false
        set(value) {
            field = value
            applyItemDecorations()
        }

    var spanCount: Int
        get() = gridLayoutManager.spanCount
        set(value) {
            gridLayoutManager.spanCount = value
            applyItemDecorations()
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.StyledRecyclerView, 0, 0).run {
            try {
                itemSeparatorEdge = getBoolean(R.styleable.StyledRecyclerView_onlyBorders, false)

                // Changes the span count on the manager before it is attached to this view.
                spanCount = getInt(R.styleable.StyledRecyclerView_spanCount, 1)
                spanSize = getDimension(R.styleable.StyledRecyclerView_android_spacing, resources.getDimension(R.dimen.containerSpacing))

                setLayoutManager(gridLayoutManager)

                // Each setter rebuilds the decorations, but this is the last assignment, so the
                // final state reflects all the attribute values read above.
                itemSeparator = getInt(R.styleable.StyledRecyclerView_itemSeparator, ListItemType.NONE.attrId)

                invalidate()
                requestLayout()
            } finally {
                recycle()
            }
        }
    }

    private fun applyItemDecorations() {
        for (i in 0 until itemDecorationCount) {
            removeItemDecorationAt(i)
        }

        // The divider is always vertical, whatever the span count.
        if (itemSeparator == ListItemType.DIVIDER.attrId) {
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        }

        if (itemSeparator == ListItemType.SPACE.attrId) {
            // The spacing in pixels is truncated to Int, for example 12.7 becomes 12. The current
            // span count and edge flag are captured into the decoration at this point.
            addItemDecoration(GridSpacingItemDecoration(spanCount, spanSize.toInt(), itemSeparatorEdge))
        }

        invalidate()
        requestLayout()
    }
}
