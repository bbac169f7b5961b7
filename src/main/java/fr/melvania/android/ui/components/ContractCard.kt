/*
 * Shows one contract as a Material card whose inflated layout is driven by nullable properties.
 * Each setter stores the value and then fills, shows or hides the matching child view, so null
 * means hidden. The init block reads the same properties from XML styled attributes, falling back
 * to the ContractCard style, and assigns them through those setters, so XML and code take the same
 * path. Click listeners registered on the card go only to the info button, and that button is
 * hidden whenever an error text is shown.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.google.android.material.card.MaterialCardView
import fr.melvania.android.R
import fr.melvania.android.model.ContractType
import unnamed.BaseBinding6
import unnamed.BindingUtils2
import unnamed.iconFor
import unnamed.requireAttribute
import unnamed.setOnSafeClickListener
import unnamed.titleFor

@StyleRes private val DEFAULT_STYLE_RES: Int = R.style.ContractCard

class ContractCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = R.attr.contractCardStyle
) : MaterialCardView(context, attrs, defStyle) {

    /**
     * Declared above the properties and init so it is inflated before any setter touches its
     * views. Kotlin runs initializers top to bottom, so moving it below init would make the
     * setters in init reach a binding that is not yet assigned.
     */
    val binding: BaseBinding6 =
        BindingUtils2.inflate(LayoutInflater.from(context), R.layout.view_contract_card, this, true, null)

    var accountType: String? = null
        set(value) {
            field = value
            binding.apply {

                if (value != null) {
                    // The string must be an exact ContractType constant name. valueOf throws
                    // IllegalArgumentException for any other value, including one coming from XML.
                    val accountType = ContractType.valueOf(value)
                    fcvIcon.setIcon(accountType.iconFor(context))
                    fcvIcon.setTitle(accountType.titleFor(context))
                    fcvIcon.visibility = View.VISIBLE
                    // Only CP and CL get a label (card and loan), and every other type clears it
                    // to null. A null accountType hides the icon but leaves the label as it was.
                    fcvMetaAccountNumber.label = when (accountType) {
                        ContractType.CP -> context.getString(R.string.card)
                        ContractType.CL -> context.getString(R.string.loan)
                        else -> null
                    }
                } else {
                    fcvIcon.visibility = View.GONE
                }
            }
        }

    var badgeState: Int? = null
        set(value) {
            field = value
            // Forwarded as is, null included. It is independent of badgeText, which alone controls
            // whether the badge is visible.
            binding.fcvBadge.state = value
        }

    var badgeText: String? = null
        set(value) {
            field = value
            binding.apply {
                if (value != null) {
                    fcvBadge.setText(value)
                    fcvBadge.visibility = View.VISIBLE
                } else {
                    fcvBadge.visibility = View.GONE
                }
            }
        }

    var amount: String? = null
        set(value) {
            field = value
            binding.apply {
                if (value != null) {
                    fcvMetaAccountNumber.text = value
                    fcvMetaAccountNumber.visibility = View.VISIBLE
                } else {
                    fcvMetaAccountNumber.visibility = View.GONE
                }
            }
        }

    var duration: Int? = null
        set(value) {
            field = value
            binding.apply {
                if (value != null) {
                    // The integer is passed as the single format argument of ends_in. For example,
                    // 12 fills that string's placeholder with 12.
                    tvDuration.text = context.getString(R.string.ends_in, value)
                    tvDuration.visibility = View.VISIBLE
                } else {
                    tvDuration.visibility = View.GONE
                }
            }
        }

    var date: String? = null
        set(value) {
            field = value
            binding.apply {
                if (value != null) {
                    tvDate.text = value
                    tvDate.visibility = View.VISIBLE
                } else {
                    tvDate.visibility = View.GONE
                }
            }
        }

    @StringRes
    var errorTextRes: Int? = null
        set(value) {
            field = value
            binding.apply {
                // An error and the info button are mutually exclusive. Setting a resource hides
                // the button, so the click listener can no longer be reached, and null brings the
                // button back.
                if (value != null) {
                    btnContractCardInfo.visibility = View.GONE
                    tvError.text = context.getString(value)
                    tvError.visibility = View.VISIBLE
                } else {
                    btnContractCardInfo.visibility = View.VISIBLE
                    tvError.visibility = View.GONE
                }
            }
        }

    init {
        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ContractCard, defStyle, DEFAULT_STYLE_RES
        )
        try {

            // hasValue separates an absent attribute, which gives null, from an explicit one. The
            // 0 default of getInt is not used when the value is present.
            badgeState = if (a.hasValue(R.styleable.ContractCard_badgeState)) {
                requireAttribute(a, R.styleable.ContractCard_badgeState)
                a.getInt(R.styleable.ContractCard_badgeState, 0)
            } else {
                null
            }
            badgeText = a.getString(R.styleable.ContractCard_badgeText)
            // Read as a raw string and passed to valueOf in the setter, so a mistyped XML value
            // fails while the view is being inflated.
            accountType = a.getString(R.styleable.ContractCard_accountType)
            amount = a.getString(R.styleable.ContractCard_amount)
            duration = if (a.hasValue(R.styleable.ContractCard_duration)) {
                requireAttribute(a, R.styleable.ContractCard_duration)
                a.getInt(R.styleable.ContractCard_duration, 0)
            } else {
                null
            }
            date = a.getString(R.styleable.ContractCard_date)
            errorTextRes = if (a.hasValue(R.styleable.ContractCard_errorTextRes)) {
                requireAttribute(a, R.styleable.ContractCard_errorTextRes)
                a.getResourceId(R.styleable.ContractCard_errorTextRes, 0)
            } else {
                null
            }
        } finally {
            // Recycled in finally so the TypedArray is released even when a setter throws, as
            // valueOf can.
            a.recycle()
        }
    }

    // Clicks are only delivered through the info button
    override fun setOnClickListener(listener: OnClickListener?) {
        // super.setOnClickListener is not called, so this method never makes the card surface
        // itself clickable. A null listener still installs a wrapper that does nothing.
        binding.btnContractCardInfo.setOnSafeClickListener {
            listener?.onClick(it)
        }
    }
}
