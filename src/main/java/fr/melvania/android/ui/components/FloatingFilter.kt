/*
 * Shows a filter button that, when tapped, opens a FilterDialog titled with the current title and
 * backed by filterAdapter, through the parent fragment manager of the fragment hosting this view.
 * The init block applies layout attributes through the same property setters and the setSelected
 * and setTint methods that callers use later, so XML and code update the views the same way. A
 * selected state reveals the title text and close button, and an unselected one hides them.
 * setTint recolours the button, close icon, title and root stroke from one colour.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import unnamed.FilterAdapter
import unnamed.FilterDialog
import unnamed.FloatingActionBinding
import unnamed.StyleableAttrs
import unnamed.dpToPx
import unnamed.resolveThemeColor
import unnamed.setOnSafeClickListener

class FloatingFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 2130969283
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Read only when the button is tapped, so it can be assigned or replaced at any time after
     * construction; null opens the dialog with no adapter.
     */
    var filterAdapter: FilterAdapter<*>? = null

    var title: CharSequence? = null
        set(value) {
            field = value
            binding.fab.text = value
            invalidate()
            requestLayout()
        }

    var text: String? = null
        set(value) {
            field = value
            binding.titleText.text = value
            invalidate()
            requestLayout()
        }

    var filterButtonAccessibility: String? = null
        set(value) {
            field = value
            binding.fab.contentDescription = value
            invalidate()
            requestLayout()
        }

    var closeButtonAccessibility: String? = null
        set(value) {
            field = value
            binding.closeButton.contentDescription = value
            invalidate()
            requestLayout()
        }

    /**
     * Initialised before the init block runs; the initialisers above only store null in backing
     * fields without calling the custom setters, so no setter touches binding before it exists.
     */
    val binding = FloatingActionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.FloatingFilter,
            defStyle,
            2132148289
        )

        try {
            // Indices are positions in StyleableAttrs.FloatingFilter; a missing string yields
            // null, which clears the view text.
            title = typedArray.getString(5)
            text = typedArray.getString(1)
            // The cast selects this class's nullable overload instead of View.setSelected(boolean)
            setSelected(typedArray.getBoolean(0, false) as Boolean?)
            setTint(typedArray.getColor(4, resolveThemeColor(2130969003, context)))

            binding.fab.setOnSafeClickListener {
                val model = FilterDialog(
                    title = title
                )
                filterAdapter?.let {
                    model.adapter = it
                    model.recyclerView?.adapter = it
                }
                // findFragment walks up from the clicked view to its hosting Fragment and throws
                // if the view is not inside one.
                model.show(
                    it.findFragment<Fragment>().parentFragmentManager,
                    FilterDialog::class.java.simpleName
                )
            }
            filterButtonAccessibility = typedArray.getString(3)
            closeButtonAccessibility = typedArray.getString(2)
        } finally {
            typedArray.recycle()
        }
    }

    fun setSelected(value: Boolean?) {
        if (value == true) {
            binding.fab.f(2)
            binding.titleText.visibility = VISIBLE
            binding.closeButton.visibility = VISIBLE
        } else {
            binding.fab.f(3)
            binding.titleText.visibility = GONE
            binding.closeButton.visibility = GONE
        }
        invalidate()
        requestLayout()
    }

    fun setTint(tint: Int) {
        binding.fab.setBackgroundColor(tint)
        binding.closeButton.imageTintList = ColorStateList.valueOf(tint)
        binding.titleText.setTextColor(tint)
        (binding.rootLayout.background as? GradientDrawable)?.apply {
            // mutate detaches this background from drawables that share the same resource state,
            // so the stroke change does not spread to other views.
            mutate()
            setStroke(dpToPx(2f), tint)
        }
    }
}
