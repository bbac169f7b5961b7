/*
 * Text-view badge whose state picks an icon, a text color and a background tint from three
 * BadgeState values. Init gives every badge the same base background, vertical centering, theme
 * text appearance and padding. It then reads the optional state attribute through the setter, and
 * applyStyle does the resource lookups for whichever state matched.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.getIntOrThrow
import fr.melvania.android.model.BadgeState
import unnamed.ResourcesCompat2
import unnamed.StyleableAttrs
import unnamed.resolveThemeResourceId

class Badge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var state: Int?=null
        set(value) {
            field = value
            // Any other value, including null, leaves the previous style in place and only
            // refreshes the drawable state.
            when(value) {
                BadgeState.OK.value -> {
                    applyStyle(
                        2131231099,
                        2131100403,
                        2131100401
                    )
                }

                BadgeState.PROCESSING.value -> {
                    applyStyle(
                        2131231108,
                        2131100643,
                        2131100637
                    )
                }

                BadgeState.ALERT.value -> {
                    applyStyle(
                        2131231122,
                        2131100694,
                        2131100692
                    )
                }
            }
            refreshDrawableState()
        }

    /**
     * The left icon is tinted with the same color list as the text, so icon and text change
     * together across view states.
     */
    private fun applyStyle(drawable:Int, textColor: Int, backgroundTint: Int) {
        setTextColor(
            ResourcesCompat2.getColorStateList(
                context,
                textColor
            )
        )

        backgroundTintList = ResourcesCompat2.getColorStateList(
            context,
            backgroundTint
        )

        val background = ResourcesCompat2.getDrawable(
            context,
            drawable
        )

        background?.setTintList(
            ResourcesCompat2.getColorStateList(
                context,
                textColor
            )
        )

        setCompoundDrawablesWithIntrinsicBounds(background, null, null, null)
    }

    init {
        val field = context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.ATTRS_6,
            0,
            0
        )

        setBackgroundResource(2131231387)

        gravity = Gravity.CENTER_VERTICAL
        setTextAppearance(resolveThemeResourceId(2130970089, context))
        // Dimensions come from the typed array's resources. The icon gap and the vertical padding
        // share one dimension, and the horizontal padding uses another.
        compoundDrawablePadding = field.resources.getDimensionPixelSize(2131166350)
        setPadding(
            field.resources.getDimensionPixelSize(2131166349),
            field.resources.getDimensionPixelSize(2131166350),
            field.resources.getDimensionPixelSize(2131166349),
            field.resources.getDimensionPixelSize(2131166350)
        )

        try {
            // hasValue keeps an absent attribute as null instead of forcing a default int, so no
            // state style is applied.
            state = if (field.hasValue(7)) field.getIntOrThrow(7) else null
        } finally {
            field.recycle()
        }
    }
}
