/*
 * Extends MaterialButton with an activated state that also drives enabled, plus an optional badge
 * around its compound drawables. Every compound drawable passes through the overridden setter,
 * which wraps it in a badge layer when badged is true. Toggling badged first unwraps the current
 * drawables using the old flag, then sets them again so the new flag applies. The drawable state
 * gains an explicit activated or not-activated entry.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import fr.melvania.android.R

/**
 * Simple [MaterialButton] extension taking the activated state from the attributes XML and taking care
 * of some state toggling.
 */
open class StateButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.materialButtonStyle) : MaterialButton(context, attrs, defStyleAttr) {
    var badged: Boolean = false
        set(value) {
            // Must run before field is updated: unwrapping depends on the previous flag. For
            // example, turning the badge off unwraps the layers, and the reassignment below then
            // leaves the drawables bare.
            val current = compoundDrawables.map { if (field) removeBadge(it) else it }
            field = value

            // Goes through the override below, which wraps the drawables again if the new value is
            // true.
            setCompoundDrawablesWithIntrinsicBounds(current[0], current[1], current[2], current[3])

            invalidate()
            requestLayout()
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.StateButton, 0, 0).run {
            try {
                isActivated = getBoolean(R.styleable.StateButton_activated, false)
                badged = getBoolean(R.styleable.StateButton_badge, false)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Null drawables and an unbadged state pass through unchanged. Otherwise the drawable is
     * placed into the indicator layer of a navigation_item_badged LayerDrawable.
     */
    private fun applyBadge(drawable: Drawable?): Drawable? {
        if (!badged || drawable == null) {
            return drawable
        }

        return (ContextCompat.getDrawable(context, R.drawable.navigation_item_badged) as LayerDrawable).apply {
            setDrawableByLayerId(R.id.indicator, drawable)
        }
    }

    /**
     * The reverse of applyBadge: it returns the indicator layer's drawable, or the input itself
     * when that is not a LayerDrawable with such a layer.
     */
    private fun removeBadge(drawable: Drawable?): Drawable? =
        (drawable as? LayerDrawable)?.findDrawableByLayerId(R.id.indicator) ?: drawable

    override fun setCompoundDrawablesWithIntrinsicBounds(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        super.setCompoundDrawablesWithIntrinsicBounds(applyBadge(left), applyBadge(top), applyBadge(right), applyBadge(bottom))
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for extra slots so the merged state entry below has room in the array.
        val state = super.onCreateDrawableState(extraSpace + 2)

        mergeDrawableStates(state, if (isActivated) ACTIVATED_STATE_SET else DEACTIVATED_STATE_SET)

        return state!!
    }

    override fun setActivated(activated: Boolean) {
        // Setting activated also sets enabled, so a deactivated button is disabled as well.
        isEnabled = activated

        super.setActivated(activated)
    }

    companion object {
        private val ACTIVATED_STATE_SET = intArrayOf(android.R.attr.state_activated)
        /**
         * A negative attribute id matches a state where activated is false.
         */
        private val DEACTIVATED_STATE_SET = intArrayOf(-android.R.attr.state_activated)
    }
}
