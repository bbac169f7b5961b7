/*
 * Shows a payment summary card whose texts, visibility and withdrawal date are driven by
 * properties. Each setter pushes its value into the inflated binding, then requests a redraw and
 * relayout. The init block reads the same values from XML attributes and assigns them through
 * those setters, so XML and code follow the same path. A list adapter is attached separately and
 * feeds the rows shown under the special amount.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import fr.melvania.android.R
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import unnamed.Logger2
import unnamed.ComponentMonthlyPaymentDetailCardBinding
import unnamed.parseDateTime

class MonthlyPaymentDetailCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.monthlyPaymentDetailCardStyle) :
    MaterialCardView(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent true, so the layout's views are already children of this card
     * when the init block runs its setters.
     */
    val binding = ComponentMonthlyPaymentDetailCardBinding.inflate(LayoutInflater.from(context), this, true)

    var totalAmount: CharSequence? = null
        set(value) {
            field = value
            binding.total.amount = field
            invalidate()
            requestLayout()
        }

    var specialRevCreditAmount: CharSequence? = null
        set(value) {
            field = value
            binding.txtSpecialNumberRev.text = field
            // A null special amount hides both its text and the rcyDts list, so the list is only
            // shown while a special amount is set.
            val visibility = if (field != null) View.VISIBLE else View.GONE
            binding.txtSpecialNumberRev.visibility = visibility
            binding.rcyDts.visibility = visibility
            invalidate()
            requestLayout()
        }

    var revCreditAmount: CharSequence? = null
        set(value) {
            field = value
            binding.txtNumberRev.text = field
            binding.txtNumberRev.visibility = if (field != null) View.VISIBLE else View.GONE
            invalidate()
            requestLayout()
        }

    var withdrawalDate: LocalDateTime? = null
        set(value) {
            field = value
            binding.total.dateTime = field
            invalidate()
            requestLayout()
        }

    /**
     * Fixed size is set again with each new adapter, telling the list that changes in adapter
     * contents do not alter its own size.
     */
    var dtsAdapter: RecyclerView.Adapter<*>? = null
        set(value) {
            field = value
            binding.rcyDts.adapter = field
            binding.rcyDts.setHasFixedSize(true)
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MonthlyPaymentDetailCard,
            defStyle,
            R.style.Widget_Cards_MonthlyPaymentDetailCard,
        )
        totalAmount = typedArray.getString(R.styleable.MonthlyPaymentDetailCard_totalAmount)
        specialRevCreditAmount = typedArray.getString(R.styleable.MonthlyPaymentDetailCard_specialRevCreditAmount)
        revCreditAmount = typedArray.getString(R.styleable.MonthlyPaymentDetailCard_revCreditAmount)
        // Parsing runs only when the attribute is present, and the text must match the pattern
        // with milliseconds and a zone offset. A DateTimeParseException is logged and leaves
        // withdrawalDate null.
        if (typedArray.hasValue(R.styleable.MonthlyPaymentDetailCard_withdrawalDate)) {
            try {
                withdrawalDate =
                    typedArray.getString(R.styleable.MonthlyPaymentDetailCard_withdrawalDate)
                        ?.parseDateTime("uuuu-MM-dd'T'HH:mm:ss.SSSXXX")
            } catch (e: DateTimeParseException) {
                Logger2.error(e, "Cannot parse dateTime attribute")
            }
        }
        typedArray.recycle()
    }
}
