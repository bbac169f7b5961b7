/*
 * Renders a message card with an icon and an optional triangle pointer, coloured by a numeric
 * state. Each setter writes straight into binding views, and the init block assigns state, text
 * and chevron flag from layout attributes through those same setters.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import fr.melvania.android.model.AlertState
import fr.melvania.android.model.InfoTipState
import unnamed.ImageViewTintUtils
import unnamed.MaterialCardItemBindingBase
import unnamed.Last4Formatter
import unnamed.StyleableAttrs

class InfoTip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Only the OK and WARNING values change colours; any other value, null included, keeps the
     * colours applied before. The card and triangle share one background colour, so the pointer
     * blends into the card.
     */
    var infoTipState: Int? = null
        set(value) {
            field = value
            if (value == InfoTipState.OK.value) {
                val textColor = context.getColor(2131099726)
                binding.card.setCardBackgroundColor(context.getColor(2131099725))
                binding.triangleShape.backgroundTintList = ColorStateList.valueOf(context.getColor(2131099725))
                ImageViewTintUtils.setImageTint(binding.icon, ColorStateList.valueOf(textColor))
                binding.messageText.setTextColor(textColor)
            } else if (value == InfoTipState.WARNING.value) {
                val textColor = context.getColor(2131100664)
                binding.card.setCardBackgroundColor(context.getColor(2131100661))
                binding.triangleShape.backgroundTintList = ColorStateList.valueOf(context.getColor(2131100661))
                ImageViewTintUtils.setImageTint(binding.icon, ColorStateList.valueOf(textColor))
                binding.messageText.setTextColor(textColor)
            }
            invalidate()
            requestLayout()
        }

    var text: String? = null
        set(value) {
            field = value
            binding.messageText.text = value

            // Text starting with '<' is passed to Last4Formatter.toSpanned, and its result
            // replaces the plain text set just above; other text stays as given.
            value?.let {
                if (it.startsWith("<"))
                    binding.messageText.text = Last4Formatter.toSpanned(it)
            }

            invalidate()
            requestLayout()
        }

    var showChevron: Boolean? = null
        set(value) {
            field = value
            // Null counts as false, so the triangle is hidden unless the flag is true.
            binding.triangleShape.visibility = if(value == true) View.VISIBLE else View.GONE
            invalidate()
            requestLayout()
        }

    val binding = MaterialCardItemBindingBase.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.InfoTip,
            0,
            2132148271
        )

        try {
            // A missing attribute falls back to AlertState.OK.value, which the setter then
            // compares against InfoTipState values.
            infoTipState = typedArray.getInt(1, AlertState.OK.value)
            text = typedArray.getString(0)
            showChevron = typedArray.getBoolean(2, false)
        } finally {
            typedArray.recycle()
        }
    }
}
