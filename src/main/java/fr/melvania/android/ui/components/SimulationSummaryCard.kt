/*
 * Shows a compact simulation summary as a Material card with a label and three fields from an
 * inflated container layout. Each text setter writes its bound view and hides that view when the
 * value is null or blank, so an empty card shows only what was given. The init block feeds the
 * LoanSimulationSummaryCard attributes through these setters. It then forces the surface
 * background and applies one text color to every view.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import fr.melvania.android.R
import unnamed.ContainerBinding
import unnamed.resolveThemeColor

class SimulationSummaryCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.materialCardViewStyle) : MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * Attached directly to the card and initialized before the init block, so the setters can use
     * it during construction.
     */
    private val binding = ContainerBinding.inflate(LayoutInflater.from(context), this, true)

    var title: String? = null
        set(value) {
            field = value

            with(binding) {
                label.text = value
                // GONE rather than INVISIBLE, so a missing value takes no space. A null, empty or
                // whitespace-only title hides the label entirely.
                label.visibility = if (!value.isNullOrBlank()) View.VISIBLE else View.GONE
            }

            invalidate()
            requestLayout()
        }

    var remainingPeriod: String? = null
        set(value) {
            field = value

            with(binding) {
                secondField.text = value
                secondField.visibility = if (!value.isNullOrBlank()) View.VISIBLE else View.GONE
            }
            invalidate()
            requestLayout()
        }

    var total: String? = null
        set(value) {
            field = value

            with(binding) {
                thirdField.text = value
                thirdField.visibility = if (!value.isNullOrBlank()) View.VISIBLE else View.GONE
            }
            invalidate()
            requestLayout()
        }

    var deadline: String? = null
        set(value) {
            field = value

            with(binding) {
                firstField.text = value
                firstField.visibility = if (!value.isNullOrBlank()) View.VISIBLE else View.GONE
            }
            invalidate()
            requestLayout()
        }

    var textColor: Int? = null
        set(value) {
            field = value

            // Null leaves the current colors alone. A color applies to the label and to both the
            // text and label of the three fields.
            if (value != null) {
                binding.label.setTextColor(value)
                binding.firstField.textColor = value
                binding.firstField.labelColor = value
                binding.secondField.textColor = value
                binding.secondField.labelColor = value
                binding.thirdField.textColor = value
                binding.thirdField.labelColor = value
            }

            invalidate()
            requestLayout()
        }

    init {
        // The attributes come from LoanSimulationSummaryCard, but the default style is the same
        // Widget_Melvania_SimulationCard used by the detailed card.
        context.theme.obtainStyledAttributes(attrs, R.styleable.LoanSimulationSummaryCard, defStyleAttr, R.style.Widget_Melvania_SimulationCard).run {
            try {
                title = getString(R.styleable.LoanSimulationSummaryCard_android_title)
                remainingPeriod = getString(R.styleable.LoanSimulationSummaryCard_android_remainingPeriod)
                total = getString(R.styleable.LoanSimulationSummaryCard_android_total)
                deadline = getString(R.styleable.LoanSimulationSummaryCard_android_deadline)

                // There is no attribute or property for the background here; it always comes from
                // the theme's colorSurface.
                setCardBackgroundColor(resolveThemeColor(R.attr.colorSurface, context))

                // When the color attribute is absent, the fallback is colorOnSurface, so textColor
                // is always non-null after init.
                textColor = getInt(R.styleable.LoanSimulationSummaryCard_android_color, resolveThemeColor(R.attr.colorOnSurface, context))

            } finally {
                recycle()
            }
        }
    }
}
