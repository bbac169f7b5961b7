/*
 * Shows a loan simulation as a Material card filled from a detail layout that is inflated into the
 * card itself. Each property setter stores its value, copies it onto one bound view, then calls
 * invalidate and requestLayout so the card redraws and remeasures. The init block reads the
 * SimulationCard attributes through those same setters, so XML values and later assignments from
 * code take one path. When no background color attribute is given, the card uses the placeholder
 * color and also recolors its header and title view.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import fr.melvania.android.R
import unnamed.DetailFieldsBinding
import unnamed.resolveThemeColor

class SimulationDetailledCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.materialCardViewStyle) : MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout becomes the card's child. It is declared
     * before the init block, so it exists before any setter runs there.
     */
    private val binding = DetailFieldsBinding.inflate(LayoutInflater.from(context), this, true)

    var title: String? = null
        set(value) {
            field = value
            // The title is shown in valueView; each text property below likewise writes to exactly
            // one bound view.
            binding.valueView.text = value
            invalidate()
            requestLayout()
        }

    var amount: String? = null
        set(value) {
            field = value
            binding.titleView.text = value
            invalidate()
            requestLayout()
        }

    var description: CharSequence? = null
        set(value) {
            field = value
            binding.subtitleView.text = value
            invalidate()
            requestLayout()
        }

    var remainingPeriod: String? = null
        set(value) {
            field = value
            binding.thirdField.text = value
            invalidate()
            requestLayout()
        }

    var rate: String? = null
        set(value) {
            field = value
            binding.secondField.text = value
            invalidate()
            requestLayout()
        }

    var frais: String? = null
        set(value) {
            field = value
            binding.firstField.text = value
            invalidate()
            requestLayout()
        }

    var total: String? = null
        set(value) {
            field = value
            binding.lastField.text = value
            invalidate()
            requestLayout()
        }

    /**
     * Starts at 0, but init assigns it in both branches, from the attribute or from the
     * placeholder color.
     */
    var color: Int = 0
        set(value) {
            field = value
            setCardBackgroundColor(value)
            invalidate()
            requestLayout()
        }

    var textColor: Int? = null
        set(value) {
            field = value
            // A null color leaves every current text color as it is, but still triggers invalidate
            // and requestLayout.
            if (value != null) {
                binding.valueView.setTextColor(value)
                binding.subtitleView.setTextColor(value)
                // The four field views take the color as both textColor and labelColor, so their
                // labels and values match.
                binding.thirdField.textColor = value
                binding.thirdField.labelColor = value
                binding.secondField.textColor = value
                binding.secondField.labelColor = value
                binding.lastField.textColor = value
                binding.lastField.labelColor = value
                binding.firstField.textColor = value
                binding.firstField.labelColor = value
            }

            invalidate()
            requestLayout()
        }

    init {
        // Values resolve from the XML attributes first, then from the theme style named by
        // defStyleAttr, then from Widget_Melvania_SimulationCard.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SimulationCard, defStyleAttr, R.style.Widget_Melvania_SimulationCard).run {
            try {
                title = getString(R.styleable.SimulationCard_android_title)
                amount = getString(R.styleable.SimulationCard_android_amount)
                description = getString(R.styleable.SimulationCard_android_description)
                remainingPeriod = getString(R.styleable.SimulationCard_android_remainingPeriod)
                rate = getString(R.styleable.SimulationCard_android_rate)
                frais = getString(R.styleable.SimulationCard_android_frais)
                total = getString(R.styleable.SimulationCard_android_total)

                // hasValue separates an absent attribute from one that is set, so only the absent
                // case gets the extra header and title recoloring below.
                if (hasValue(R.styleable.SimulationCard_android_backgroundColor)) {
                    color = getColor(R.styleable.SimulationCard_android_backgroundColor, ContextCompat.getColor(context, R.color.placeholder))
                } else {
                    color = ContextCompat.getColor(context, R.color.placeholder)

                    binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.surface))
                    binding.header.background.setTint(ContextCompat.getColor(context, R.color.primary))
                }

                // getInt on a color attribute yields the color int. When the attribute is absent
                // the theme's colorOnSurface is used, so after init textColor is never null and
                // every text view gets recolored.
                textColor = getInt(R.styleable.SimulationCard_android_color, resolveThemeColor(R.attr.colorOnSurface, context))

            } finally {
                // Inside finally, so the TypedArray is returned even if a setter throws.
                recycle()
            }
        }
    }
}
