/*
 * Card showing a phone number that dials it when tapped. The number comes from an XML attribute or
 * is set in code, and the setter also rebuilds the spoken description.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import fr.melvania.android.R
import unnamed.BindingUtils2
import unnamed.TwoTextBinding
import unnamed.dialPhoneNumber
import unnamed.setOnSafeClickListener

class PhoneNumberCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MaterialCardView(context, attrs, defStyle) {

    private val binding: TwoTextBinding =
        BindingUtils2.inflate(LayoutInflater.from(context), R.layout.component_phone_number_card, this, true, null)

    var phoneNumber: String? = null
        set(value) {
            field = value
            binding.txtPhoneNumberTitle.text = field
            // The spoken description joins the number, the current text of txtPhoneNumber and the
            // onClick string, which is appended with no space before it.
            contentDescription = "$field ${binding.txtPhoneNumber.text}${context.getString(R.string.onClick)}"
            invalidate()
            requestLayout()
        }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PhoneNumberCard,
            0,
            0,
        ).apply {
            try {
                phoneNumber = getString(R.styleable.PhoneNumberCard_phoneNumber)

                setOnSafeClickListener {
                    // The number is read at click time, so a later assignment is the one dialed; a
                    // null number makes the tap do nothing.
                    phoneNumber?.let(context::dialPhoneNumber)
                }
            } finally {
                recycle()
            }
        }
    }
}
