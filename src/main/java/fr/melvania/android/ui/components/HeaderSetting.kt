/*
 * Displays a customer name and id, set from layout attributes or code, in a layout that hands
 * click handling to an inner click area.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.HeaderSettingBinding
import unnamed.StyleableAttrs

class HeaderSetting @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    val binding = HeaderSettingBinding.inflate(LayoutInflater.from(context), this, true)

    var customerName: String? = null
        set(value) {
            field = value
            binding.customerNameText.text = value
            invalidate()
            requestLayout()
        }

    var customerId: String? = null
        set(value) {
            field = value
            binding.customerIdText.text = value
            invalidate()
            requestLayout()
        }

    init {
        // No default style resource is given, so only the layout and defStyle supply values.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.HeaderSetting,
            defStyle,
            0
        )

        customerName = typedArray.getString(1)
        customerId = typedArray.getString(0)
        typedArray.recycle()
    }

    /**
     * Forwards the listener to binding.clickArea instead of the root, so taps register only on
     * that child, and a null listener clears it there.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.clickArea.setOnClickListener(l)
    }
}
