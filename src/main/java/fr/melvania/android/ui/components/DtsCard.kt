/*
 * A card view that shows a date, amount, description and deadline details, each written into the
 * inflated binding by its setter. A transfer-use switch controls the visibility of the checkbox
 * and of a related view. The constructor reads all values from styled attributes after the binding
 * exists; transferUse is set before the checked state, and both default to false.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import unnamed.DtsCardBinding
import unnamed.StyleableAttrs

class DtsCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var date: String? = null
        set(value) {
            field = value
            binding.dateText.text = value
            invalidate()
            requestLayout()
        }

    var amount: String? = null
        set(value) {
            field = value
            binding.amountText.text = value
            invalidate()
            requestLayout()
        }

    var description: String? = null
        set(value) {
            field = value
            binding.descriptionText.text = value
            invalidate()
            requestLayout()
        }

    var deadlineInfos: String? = null
        set(value) {
            field = value
            binding.deadlineInfosText.text = value
            invalidate()
            requestLayout()
        }

    var transferUse: Boolean? = null
        set(value) {
            field = value
            // Null leaves both views as they were; true shows the checkbox and transferUseView,
            // while false removes the checkbox and makes transferUseView invisible with its space
            // kept.
            if (value != null) {
                binding.checkBox.isVisible = value
                binding.transferUseView.isInvisible = !value
            }
        }

    val binding: DtsCardBinding = DtsCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs, StyleableAttrs.DtsCard, 0, 0
        )
        try {
            date = a.getString(2)
            amount = a.getString(1)
            description = a.getString(4)
            deadlineInfos = a.getString(3)
            transferUse = a.getBoolean(5, false)
            setChecked(a.getBoolean(0, false))
        } finally {
            a.recycle()
        }
    }

    fun setChecked(activated: Boolean?) {
        // A null argument changes nothing, so the checkbox keeps its current state.
        if (activated != null) {
            binding.checkBox.isChecked = activated
        }
    }
}
