/*
 * Presents one payment line as a checkable Material card whose amount area switches, by
 * actionType, between an editable field, a checkbox with amount, and plain amount text. Text
 * setters hide subtitle and description when given null. Amount values go to both read-only text
 * views, so switching mode needs no reassignment. The init block reads its attributes from
 * StyleableAttrs.ATTRS_24 and routes them through the setters, applying isChecked and actionType
 * before the texts and colours.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import fr.melvania.android.model.ActionType
import fr.melvania.android.model.toEditTextValidity
import unnamed.ActionClickListener3
import unnamed.MonthlyPaymentCardViewBinding
import unnamed.StyleableAttrs

class MonthlyPaymentCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 2130969628
) : MaterialCardView(context, attrs, defStyleAttr) {
    val binding = MonthlyPaymentCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    var title: String? = null
        set(value) {
            field = value
            binding.titleText.text = value

            invalidate()
            requestLayout()
        }
    var subtitle: String? = null
        set(value) {
            field = value
            binding.subtitleText.text = value
            if(value == null)
                binding.subtitleText.visibility = GONE
            else binding.subtitleText.visibility = VISIBLE

            invalidate()
            requestLayout()
        }
    var description: String? = null
        set(value) {
            field = value
            binding.descriptionText.text = value
            if(value == null)
                binding.descriptionText.visibility = GONE
            else binding.descriptionText.visibility = VISIBLE

            invalidate()
            requestLayout()
        }

    /**
     * Exactly one amount display is visible per mode: EDIT shows editAmountLayout, CHECK shows
     * checkAmountText plus checkBox and installs a click listener, and any other value, null
     * included, shows plainAmountText.
     */
    var actionType: Int? = null
        set(value) {
            field = value

            if(value == ActionType.EDIT.value) {
                binding.editAmountLayout.visibility = VISIBLE
                binding.checkAmountText.visibility = GONE
                binding.plainAmountText.visibility = GONE
                binding.checkBox.visibility = GONE
            }
            else if(value == ActionType.CHECK.value) {
                binding.editAmountLayout.visibility = GONE
                binding.checkAmountText.visibility = VISIBLE
                binding.plainAmountText.visibility = GONE
                binding.checkBox.visibility = VISIBLE

                setOnClickListener(ActionClickListener3(this, 1))
            }
            else {
                binding.editAmountLayout.visibility = GONE
                binding.checkAmountText.visibility = GONE
                binding.plainAmountText.visibility = VISIBLE
                binding.checkBox.visibility = GONE
            }

            invalidate()
            requestLayout()
        }

    var amount: CharSequence? = null
        set(value) {
            field = value
            binding.checkAmountText.text = value
            binding.plainAmountText.text = value

            invalidate()
            requestLayout()
        }
    var amountColor: Int? = null
        set(value) {
            field = value
            if (value != null) {
                binding.checkAmountText.setTextColor(value)
                binding.plainAmountText.setTextColor(value)
            }

            invalidate()
            requestLayout()
        }

    var editedAmount: CharSequence? = null
        set(value) {
            field = value
            // A null value leaves the field's current text untouched instead of clearing it.
            if(value != null)
                binding.editAmountLayout.editText?.setText(value)

            invalidate()
            requestLayout()
        }

    var editedAmountColor: Int? = null
        set(value) {
            field = value
            if(value != null) {
                // Suffix and placeholder colours follow the input colour, so the whole field shows
                // one colour; null keeps the existing colours.
                binding.editAmountLayout.input.setTextColor(value)
                val valueList = ColorStateList.valueOf(value)
                binding.editAmountLayout.suffixTextColor = valueList
                binding.editAmountLayout.placeholderTextColor = valueList
            }

            invalidate()
            requestLayout()
        }

    var editingError: Boolean? = null
        set(value) {
            field = value
            if(value != null) {
                // The flag is inverted first, so editingError = true converts false through
                // toEditTextValidity and false converts true; null leaves the state as it was.
                binding.editAmountLayout.state =
                    (!value).toEditTextValidity().value
            }

            invalidate()
            requestLayout()
        }

    /**
     * Updates the checkbox before delegating, so the box follows each call even when the card
     * itself does not change its checked state.
     */
    override fun setChecked(checked: Boolean) {
        binding.checkBox.isChecked = checked
        super.setChecked(checked)
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.ATTRS_24,
            defStyleAttr,
            2132148271
        )

        try {
            // MaterialCardView changes its checked state only when checkable, so this must come
            // before isChecked below; clearing checkedIcon and foreground removes the default
            // check mark and foreground drawable, which leaves the checkbox as the checked
            // indicator.
            isCheckable = true
            checkedIcon = null
            foreground = null

            isChecked = typedArray.getBoolean(0, false)
            actionType = typedArray.getInt(1, ActionType.NONE.value)

            title = typedArray.getString(9)
            subtitle = typedArray.getString(8)
            description = typedArray.getString(4)

            amount = typedArray.getString(2)
            // Both the read-only and the edited amount colours fall back to the same colour
            // resource.
            amountColor = typedArray.getColor(3, context.getColor(2131100403))

            editedAmount = typedArray.getString(5)
            editedAmountColor = typedArray.getColor(6, context.getColor(2131100403))

            editingError = typedArray.getBoolean(7, false)
        } finally {
            typedArray.recycle()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
