/*
 * Shows a label and a value side by side or stacked, using an inflated layout whose views the
 * property setters update. Most setters push their value straight into the label or value view;
 * when the appearance or colour setters get null, they leave that view as it is. init fills every
 * property from XML. The orientation override switches both the inner container and the text
 * alignment, so a horizontal row has its value at the end edge.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import fr.melvania.android.R
import unnamed.BindingUtils2
import unnamed.DrawableTinter
import unnamed.FieldWithLabelBinding
import unnamed.ResourcesCompat2
import unnamed.TextAppearanceUtils
import unnamed.resolveThemeResourceId

class FieldWithLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: FieldWithLabelBinding = BindingUtils2.inflate(
        LayoutInflater.from(context),
        R.layout.field_with_label,
        this,
        true,
        null,
    )

    /**
     * The "Label : " default is overwritten in init by the XML string, which is null when the
     * attribute is missing, and a null label shows no text.
     */
    var label: String? = "Label : "
        set(value) {
            field = value
            binding.labelView.text = field
            invalidate()
            requestLayout()
        }
    var labelTextAppearance: Int? = null
        set(value) {
            field = value
            if (field != null) {
                TextAppearanceUtils.applyTextAppearance(binding.labelView, value!!)
            }
            invalidate()
            requestLayout()
        }
    var labelColor: Int? = null
        set(value) {
            field = value
            if (field != null) {
                binding.labelView.setTextColor(field!!)
            }
            invalidate()
            requestLayout()
        }
    var text: CharSequence? = null
        set(value) {
            field = value
            binding.textView.text = field
            invalidate()
            requestLayout()
        }
    var textAppearance: Int? = null
        set(value) {
            field = value
            if (field != null) {
                TextAppearanceUtils.applyTextAppearance(binding.textView, value!!)
            }
            invalidate()
            requestLayout()
        }
    var textColor: Int? = null
        set(value) {
            field = value
            if (field != null) {
                binding.textView.setTextColor(field!!)
            }
            invalidate()
            requestLayout()
        }
    /**
     * Only true adds the info icon, tinted text_secondary and placed at the value view's end edge
     * with its intrinsic bounds.
     */
    var hasInfo: Boolean? = null
        set(value) {
            field = value
            if (field == true) {
                val infoIcon =
                    ResourcesCompat2.getDrawable(context, R.drawable.ic_info)

                infoIcon?.apply {
                    DrawableTinter.tint(this, context.getColor(R.color.text_secondary))
                    binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        infoIcon,
                        null
                    )
                }
            }
            invalidate()
            requestLayout()
        }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FieldWithLabel,
            0,
            0
        ).apply {
            try {
                label = getString(R.styleable.FieldWithLabel_label)
                // When the attribute is missing, the label falls back to the theme's
                // textAppearanceBodyLarge style.
                labelTextAppearance =
                    getResourceId(
                        R.styleable.FieldWithLabel_labelTextAppearance,
                        resolveThemeResourceId(
                            R.attr.textAppearanceBodyLarge, context
                        )
                    )
                labelColor =
                    getInt(
                        R.styleable.FieldWithLabel_labelColor,
                        ResourcesCompat2.getColor(context, R.color.text_primary)
                    )
                text =
                    getString(R.styleable.FieldWithLabel_text)
                // The -1 default is still non-null, so the setter passes it on to
                // applyTextAppearance.
                textAppearance =
                    getResourceId(R.styleable.FieldWithLabel_textAppearance, -1)
                textColor =
                    getInt(
                        R.styleable.FieldWithLabel_textColor,
                        ResourcesCompat2.getColor(context, R.color.text_primary)
                    )
                hasInfo =
                    getBoolean(R.styleable.FieldWithLabel_hasInfo, false)
                // Assigning orientation calls the override below, which aligns both texts before
                // the outer layout is changed.
                orientation = getInteger(R.styleable.FieldWithLabel_orientation, HORIZONTAL)
            } finally {
                recycle()
            }
        }
    }

    override fun setOrientation(orientation: Int) {
        // Values other than HORIZONTAL and VERTICAL leave the inner container and the alignments
        // unchanged but still reach the superclass.
        when (orientation) {
            HORIZONTAL -> {
                binding.labelView.textAlignment = TEXT_ALIGNMENT_TEXT_START
                binding.textView.textAlignment = TEXT_ALIGNMENT_TEXT_END
                binding.container.orientation = LinearLayout.HORIZONTAL
            }

            VERTICAL -> {
                binding.labelView.textAlignment = TEXT_ALIGNMENT_TEXT_START
                binding.textView.textAlignment = TEXT_ALIGNMENT_TEXT_START
                binding.container.orientation = LinearLayout.VERTICAL
            }
        }
        // The outer layout takes the same orientation as the inner container.
        super.setOrientation(orientation)
    }

    /**
     * Only the value text view receives the listener, so taps on the label or the empty space
     * around it do not reach it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.textView.setOnClickListener(l)
    }
}
