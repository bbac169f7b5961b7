/*
 * Shows a card's name, masked number and remote thumbnail in a Material card, with an arrow whose
 * visibility depends on actionType. Each setter writes straight into the inflated binding. Only
 * imageUrl and cardNumber are read from XML, after the number text style is applied, while
 * cardName and actionType are set from code.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import fr.melvania.android.R
import fr.melvania.android.model.ActionType
import unnamed.BindingUtils2
import unnamed.ComponentCreditCardDetailBinding
import unnamed.Last4Formatter
import unnamed.TextStyles
import unnamed.dpToPx

@StyleRes private val DEFAULT_STYLE_RES: Int = R.style.CreditCardDetail

class CreditCardDetail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = R.attr.creditCardDetailStyle
) : MaterialCardView(context, attrs, defStyle) {

    val binding: ComponentCreditCardDetailBinding =
        BindingUtils2.inflate(LayoutInflater.from(context), R.layout.view_credit_card_detail, this, true, null)

    var cardName: String? = null
        set(value) {
            field = value
            binding.apply {
                tvName.text = value
                invalidate()
                requestLayout()
            }
        }

    var cardNumber: String? = null
        set(value) {
            field = value
            binding.apply {
                // Null clears the text. Otherwise the Last4Formatter output is inserted into the
                // ending_with format string.
                txtCardDetailNumber.text = value?.let { resources.getString(R.string.ending_with, Last4Formatter.format(it)) }

                invalidate()
                requestLayout()
            }
        }

    var imageUrl: String? = null
        set(value) {
            field = value
            // A null URL starts no load, so the previously loaded image stays. Glide.with(this)
            // ties the request to this view.
            value?.let {
                Glide.with(this)
                    .load(it)
                    .override(dpToPx(60f))
                    .into(binding.ivImage)
            }
            invalidate()
            requestLayout()
        }

    var actionType: ActionType = ActionType.NONE
        set(value) {
            field = value
            binding.apply {
                // Only BUTTON hides the arrow. NONE, which is the default, and every other type
                // show it.
                ivArrow.visibility = when (value) {
                    ActionType.BUTTON -> View.GONE
                    else -> View.VISIBLE
                }
            }
        }

    init {
        val a: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CreditCardDetail, defStyle, DEFAULT_STYLE_RES)
        try {
            TextStyles.applyCardNumberStyle(binding.txtCardDetailNumber)
            imageUrl = a.getString(R.styleable.CreditCardDetail_imageUrl)
            cardNumber = a.getString(R.styleable.CreditCardDetail_cardNumber)
        } finally {
            a.recycle()
        }
    }
}
