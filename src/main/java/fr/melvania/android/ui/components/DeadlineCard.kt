/*
 * A card view that shows a title, an amount with an optional struck-through previous amount, a day
 * and month date marker and a new-item badge, or an error state in place of the date and amount.
 * The amount, dateTime and onError setters all call updateDisplay, each passing its own new value
 * together with the other two current fields, so the most recent combination of the three decides
 * what is shown. The constructor inflates the binding first and only then reads the styled
 * attributes, because every setter writes into the binding. onError is read last, so its
 * updateDisplay call settles the initial display. Activation is pushed onto the child views and
 * into the drawable state.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import fr.melvania.android.model.CardFlag
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import java.time.format.TextStyle
import java.util.Locale
import unnamed.CardLayoutBinding
import unnamed.Logger2
import unnamed.StyleableAttrs
import unnamed.parseDateTime

class DeadlineCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 2130969110
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var title: String? = null
        set(value) {
            field = value
            binding.titleText.text = value
            invalidate()
            requestLayout()
        }

    var amount: CharSequence? = null
        set(value) {
            field = value
            updateDisplay(dateTime, value, onError)
            invalidate()
            requestLayout()
        }

    var previousAmount: CharSequence? = null
        set(value) {
            if (value == null) {
                binding.previousAmountText.isGone = true
            } else {
                binding.previousAmountText.text = value
                // The strike-through flag is ORed into the existing paint flags, so flags already
                // set on that text view are kept.
                binding.previousAmountText.paintFlags =
                    binding.previousAmountText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.previousAmountText.isVisible = true
            }
            field = value
        }

    var dateTime: LocalDateTime? = null
        set(value) {
            field = value
            updateDisplay(value, amount, onError)
            invalidate()
            requestLayout()
        }

    var flag: Int? = null
        set(value) {
            field = value
            val flagNew = CardFlag.NEW.value

            // Only a value equal to CardFlag.NEW.value shows the badge; null and every other
            // value, including the CardFlag.NONE.value default read in init, hide it with no space
            // kept.
            when (value) {
                flagNew -> binding.newFlagView.isVisible = true
                else -> binding.newFlagView.isGone = true
            }
            invalidate()
            requestLayout()
        }

    /**
     * Sets the error state of the component.
     * When true, displays an error icon and message instead of the date and amount.
     */
    var onError: Boolean? = null
        set(value) {
            field = value
            updateDisplay(dateTime, amount, value)
            invalidate()
            requestLayout()
        }

    val binding: CardLayoutBinding = CardLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs, StyleableAttrs.ATTRS_12, defStyleAttr, 2132148277
        )
        try {
            title = a.getString(6)
            // amount is set before dateTime, so its updateDisplay call runs with dateTime and
            // onError both still null and hides the date marker; that state remains if the
            // dateTime attribute is absent or fails to parse.
            amount = a.getString(1)
            previousAmount = a.getString(4)
            if (a.hasValue(2)) {
                try {
                    // The text must hold a year, month and day, a literal T, a time down to
                    // milliseconds and a zone offset in the XXX form; on a parse error the failure
                    // is logged and dateTime keeps its previous value.
                    dateTime = a.getString(2)
                        ?.parseDateTime("uuuu-MM-dd'T'HH:mm:ss.SSSXXX")
                } catch (e: DateTimeParseException) {
                    Logger2.error(e, "Cannot parse dateTime attribute")
                }
            }
            flag = a.getInt(3, CardFlag.NONE.value)
            // Defaults to activated; the assignment goes through the setActivated override below,
            // so the child views get the same enabled state.
            isActivated = a.getBoolean(0, true)
            onError = a.getBoolean(5, false)
        } finally {
            a.recycle()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so that mergeDrawableStates has room for the single state
        // appended from the chosen set.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        val state = if (isActivated) ACTIVATED_STATE_SET else NOT_ACTIVATED_STATE_SET
        return mergeDrawableStates(drawableState, state)
    }

    /**
     * Updates the date marker and the amount according to [onError]:
     *  - If false, it will display [dateTime] and [amount] normally
     *  - If true, will display an icon and an error message
     */
    private fun updateDisplay(
        dateTime: LocalDateTime?, amount: CharSequence?, onError: Boolean?
    ) {
        // Only true selects the error view; false and null both take the normal branch.
        if (onError == true) {
            binding.dateMarker.isVisible = true
            binding.detailsGroup.isGone = true
            binding.dayText.isGone = true
            // In the error view, the message and an icon drawn above it (the second compound
            // drawable argument is the top one) replace the month, while dayText and the details
            // group are hidden.
            binding.monthText.text = context.getString(2132083862)
            binding.monthText.setCompoundDrawablesWithIntrinsicBounds(
                null, context.getDrawable(2131231197), null, null
            )
            binding.amountText.text = "-- €"
        } else {
            if (dateTime == null) {
                // Hide the date marker
                binding.dateMarker.isInvisible = true
            } else {
                // Both format strings receive the LocalDateTime itself as their argument.
                binding.dayText.text = resources.getString(2132083820, dateTime)
                binding.monthText.text = resources.getString(2132083823, dateTime)
                binding.monthText.contentDescription =
                    dateTime.month.getDisplayName(
                        TextStyle.FULL, Locale.getDefault()
                    )
                binding.dateMarker.isVisible = true
            }

            binding.detailsGroup.isVisible = true
            binding.dayText.isVisible = true
            // Removes the icon that the error branch puts on monthText; without this step the icon
            // would stay after the error state is cleared.
            binding.monthText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.amountText.text = amount
        }
    }

    override fun setActivated(activated: Boolean) {
        // setEnabled(activated) works for the card, not childViews
        // so we propagate it to them
        isEnabled = activated
        binding.dayText.isEnabled = activated
        binding.amountText.isEnabled = activated
        binding.titleText.isEnabled = activated
        binding.previousAmountText.isEnabled = activated
        binding.iconView.isEnabled = activated
        // super runs last and updates the activated flag that onCreateDrawableState reads when the
        // drawable state is refreshed.
        super.setActivated(activated)
    }

    companion object {
        private val ACTIVATED_STATE_SET = intArrayOf(android.R.attr.state_activated)
        /**
         * A negative attribute id in a state set matches when that state is off, so state lists
         * can style the not-activated card.
         */
        private val NOT_ACTIVATED_STATE_SET = intArrayOf(-android.R.attr.state_activated)
    }
}
