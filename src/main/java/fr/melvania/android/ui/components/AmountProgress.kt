/*
 * Compound view that shows a used amount and a remaining amount as formatted text, each with an
 * optional label, above a progress bar filled by the used share of a maximum. Every setter writes
 * straight into the inflated binding and then asks for a redraw and relayout. maxAmount and
 * usedAmount also feed updateProgress, which only touches the bar once both are non-null. The init
 * block inflates the layout first and then pushes each styled attribute through these setters, so
 * values from XML and from code take the same path.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import kotlin.math.roundToInt
import unnamed.AmountProgressBinding
import unnamed.StyleableAttrs
import unnamed.resolveThemeColor

class AmountProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: AmountProgressBinding
    /**
     * Upper bound of the bar, rounded to an int when applied, so 99.6 gives a max of 100.
     */
    var maxAmount: Double? = null
        set(value) {
            field = value
            updateProgress()
            invalidate()
            requestLayout()
        }

    var usedAmount:Double? = null
        set(value) {
            field = value
            // A null amount shows the second string resource instead of a formatted number.
            binding.usedAmountText.text = value?.let {
                context.getString(2132083813, value)
            }?: context.getString(2132083814)
            updateProgress()
            invalidate()
            requestLayout()
        }

    @StringRes
    var usedAmountLabel:Int? = null
        set(value) {
            field = value
            // A null label hides the label view with GONE, so it takes no space in the layout.
            value?.let {
                binding.usedAmountLabelText.text = context.getString(value)
                binding.usedAmountLabelText.visibility = View.VISIBLE
            }?: run {
                binding.usedAmountLabelText.visibility = View.GONE
            }
            invalidate()
            requestLayout()
        }

    var remainingAmount:Double? = null
        set(value) {
            field = value
            binding.remainingAmountText.text = value?.let {
                context.getString(2132083813, value)
            }?: context.getString(2132083814)
            updateProgress()
            invalidate()
            requestLayout()
        }

    @StringRes
    var remainingAmountLabel:Int? = null
        set(value) {
            field = value
            value?.let {
                binding.remainingAmountLabelText.text = context.getString(value)
                binding.remainingAmountLabelText.visibility = View.VISIBLE
            }?: run {
                binding.remainingAmountLabelText.visibility = View.GONE
            }
            invalidate()
            requestLayout()
        }

    @ColorInt
    var tintColor:Int?=null
        set(value) {
            field = value
            // Null leaves the current text and bar colors as they were.
            value?.let {
                binding.usedAmountText.setTextColor(value)
                binding.usedAmountLabelText.setTextColor(value)
                binding.progress.progressTintList = ColorStateList.valueOf(value)
            }
            invalidate()
            requestLayout()
        }

    var bottomLabel: String? = null
        set(value) {
            field = value
            // Null keeps whatever text the view already shows.
            value?.let { binding.bottomLabelText.text = value }
            invalidate()
            requestLayout()
        }

    private fun updateProgress() {
        // Returns early until both values are known. remainingAmount also calls this, but it has
        // no effect on the bar. Example: max 120.4 and used 49.5 give max 120 and progress 50,
        // because roundToInt rounds halves up.
        val max = maxAmount ?: return
        val current = usedAmount ?: return
        binding.progress.min = 0
        binding.progress.max = max.roundToInt()
        binding.progress.progress = current.roundToInt()
        invalidate()
        requestLayout()
    }

    init {
        // Property initializers set the backing fields directly, so no setter runs before this
        // point, and the binding exists by the time the attribute values below reach them.
        binding = unnamed.AmountProgressBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        val field = context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.ATTRS_5,
            defStyleAttr,
            0
        )

        try {
            // Missing amount attributes default to 0.0 rather than null, so updateProgress fills
            // the bar as soon as usedAmount is set, right after maxAmount.
            maxAmount = field.getFloat(1,  0.0f).toDouble()
            bottomLabel = field.getString(0)
            usedAmount = field.getFloat(5, 0.0f).toDouble()
            usedAmountLabel = field.getResourceId(6, 2132084087)
            remainingAmount = field.getFloat(2, 0.0f).toDouble()
            remainingAmountLabel = field.getResourceId(3, 2132083982)
            tintColor = field.getColor(4, resolveThemeColor(2130969003, context))
        } finally {
            field.recycle()
        }

    }

}
