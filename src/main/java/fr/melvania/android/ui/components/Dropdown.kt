/*
 * A labelled dropdown field that inflates its layout into this frame and forwards its title,
 * adapter, item click listener and show-tracking callback to the inner auto-complete field. A
 * suffix icon is drawn after the input layout's suffix text, and that text view is hidden whenever
 * the icon is null. The constructor reads the title, suffix icon and placeholder from styled
 * attributes after the binding exists, because the setters write into it.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.ListAdapter
import unnamed.ContactMerger
import unnamed.DropdownFieldBinding
import unnamed.NoArgFunction
import unnamed.StyleableAttrs

class Dropdown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 2130969169
) : FrameLayout(context, attrs, defStyleAttr) {
    var title: CharSequence? = null
        set(value) {
            field = value
            binding.autoCompleteField.title = value
            invalidate()
            requestLayout()
        }

    /**
     * Icon shown next to the suffix text; the suffix is hidden when null.
     */
    var suffixIcon: Drawable? = null
        set(value) {
            field = value
            binding.inputLayout.suffixTextView.setCompoundDrawablesWithIntrinsicBounds(
                null, null, value, null
            )
            binding.inputLayout.suffixTextView.visibility = if (value == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
            invalidate()
            requestLayout()
        }

    val binding: DropdownFieldBinding = DropdownFieldBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        val inputLayout = binding.inputLayout

        val a = context.theme.obtainStyledAttributes(
            attrs, StyleableAttrs.Dropdown, defStyleAttr, 2132148279
        )
        try {
            if (a.hasValue(3)) {
                ContactMerger.checkAttribute(a, 3)
                // When attribute 3 is present but reads as a null string, construction fails with
                // IllegalStateException instead of leaving the title unset.
                title = a.getString(3)
                    ?: throw IllegalStateException("Attribute value could not be coerced to String.")
            }
            suffixIcon = a.getDrawable(2)
            inputLayout.placeholderText = a.getText(1)

            // Passing null removes any click listener on the input layout's end icon.
            inputLayout.setEndIconOnClickListener(null)
        } finally {
            a.recycle()
        }
    }

    fun <T> setAdapter(adapter: T?) where T : ListAdapter, T : Filterable? {
        binding.autoCompleteField.setAdapter(adapter)
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        binding.autoCompleteField.setOnItemClickListener(listener)
    }

    /** The same listener as a property, as the card form sets it. */
    var onItemClickListener: AdapterView.OnItemClickListener?
        @JvmName("getItemClickListener") get() = binding.autoCompleteField.onItemClickListener
        /**
         * The JVM names differ from the plain accessor names because a setter named
         * setOnItemClickListener would clash at the JVM level with the function above, which has
         * the same parameter type.
         */
        @JvmName("putItemClickListener") set(value) = binding.autoCompleteField.setOnItemClickListener(value)

    fun setOnShowTracking(tracking: NoArgFunction<Unit>?) {
        binding.autoCompleteField.onShowTracking = tracking
    }
}
