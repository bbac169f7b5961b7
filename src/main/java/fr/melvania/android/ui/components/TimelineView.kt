package fr.melvania.android.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * One step of a vertical timeline: a dot in the middle, with the line going up to the previous
 * step unless this is the top one, and down to the next unless this is the bottom one.
 */
class TimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var isTop: Boolean = false
    var isBottom: Boolean = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = LINE_COLOR
        strokeWidth = LINE_WIDTH_DP * resources.displayMetrics.density
    }

    /** Redraws after isTop or isBottom changed. */
    fun update() {
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val centerY = height / 2f
        if (!isTop) {
            canvas.drawLine(centerX, 0f, centerX, centerY, paint)
        }
        if (!isBottom) {
            canvas.drawLine(centerX, centerY, centerX, height.toFloat(), paint)
        }
        canvas.drawCircle(centerX, centerY, DOT_RADIUS_DP * resources.displayMetrics.density, paint)
    }

    companion object {
        private val LINE_COLOR = Color.rgb(0x1E, 0x4E, 0x9C)
        private const val LINE_WIDTH_DP = 2f
        private const val DOT_RADIUS_DP = 5f
    }
}
