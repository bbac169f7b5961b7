/*
 * Card with optional start and end icons, three text lines, an action button and a close button,
 * each driven by its own property. Setters write into the inflated binding and request a relayout,
 * and the text and button properties hide their views when the value is null or blank. The action
 * button's content description comes from buttonAccessibility when set and from buttonText
 * otherwise. Both setters reapply that rule, so the order in which they are called does not
 * matter. Click listeners go to the inner buttons rather than to the card.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.res.getColorOrThrow
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.google.android.material.card.MaterialCardView
import unnamed.ActionButtonsBinding2
import unnamed.BindingUtils2
import unnamed.StyleableAttrs
import unnamed.setOnSafeClickListener

class BannerCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 2130968806
) : MaterialCardView(context, attrs, defStyleAttr) {

    val binding: ActionButtonsBinding2

    var drawableStart: Drawable? = null
        set(value) {
            field = value
            binding.leftIcon.setImageDrawable(value)
            // With an icon, the container gets no left padding. Without one, a dimension resource
            // takes the icon's space. The other three sides reuse the card's own padding.
            value?.let {
                binding.buttonContainer.setPadding(0, paddingTop, paddingRight, paddingBottom)
                binding.leftIcon.isVisible = true
            } ?: run {
                binding.buttonContainer.setPadding(resources.getDimensionPixelSize(
                    2131166346
                ), paddingTop, paddingRight, paddingBottom)
                binding.leftIcon.isVisible = false
            }

            invalidate()
            requestLayout()
        }

    var title: String? = null
        set(value) {
            field = value
            binding.captionText.text = value
            // Null and blank strings both hide the view: for example, "  " hides it while "A"
            // shows it.
            binding.captionText.isVisible = value?.let { value.isNotBlank() } ?: false
            invalidate()
            requestLayout()
        }

    @StyleRes
    var titleTextAppearance:Int? = null
        set(value) {
            field = value
            value?.let {
                TextViewCompat.setTextAppearance(binding.captionText, it)
            }
            invalidate()
            requestLayout()
        }

    var description: String? = null
        set(value) {
            field = value
            binding.subtitleText.text = value
            binding.subtitleText.isVisible = value?.let { value.isNotBlank() } ?: false
            invalidate()
            requestLayout()
        }

    var footer: String? = null
        set(value) {
            field = value
            // The footer text goes into the binding's titleText view.
            binding.titleText.text = value
            binding.titleText.isVisible = value?.let { value.isNotBlank() } ?: false
            invalidate()
            requestLayout()
        }

    var drawableEnd: Drawable? = null
        set(value) {
            field = value
            binding.rightIcon.setImageDrawable(value)
            // Only the null branch changes the container's right padding.
            value?.let {
                binding.rightIcon.isVisible = true
            }  ?: run {
                binding.buttonContainer.setPadding(paddingLeft, paddingTop, resources.getDimensionPixelSize(
                    2131166346
                ), paddingBottom)
                binding.rightIcon.isVisible = false
            }

            invalidate()
            requestLayout()
        }

    var buttonText: String? = null
        set(value) {
            field = value
            binding.btBannerCardAction.text = value
            // During init, buttonAccessibility is still null here because it is read after
            // buttonText. Its own setter then overrides this value.
            binding.btBannerCardAction.contentDescription = buttonAccessibility ?: value
            binding.btBannerCardAction.isVisible = value?.let { value.isNotBlank() } ?: false
            invalidate()
            requestLayout()
        }

    var buttonAccessibility: String? = null
        set(value) {
            field = value
            binding.btBannerCardAction.contentDescription = value ?: buttonText
            invalidate()
            requestLayout()
        }

    var buttonDrawable: Drawable? = null
        set(value) {
            field = value
            binding.btBannerCardAction.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                value,
                null
            )
            invalidate()
            requestLayout()
        }

    @ColorInt
    var backgroundColor: Int? = null
        set(value) {
            field = value
            value?.let {
                setCardBackgroundColor(value)
            } ?: run {
                setCardBackgroundColor(null)
            }
            invalidate()
            requestLayout()
        }

    var closeButton:Boolean = false
        set(value) {
            field = value
            binding.btBannerCardClose.isVisible = value
            invalidate()
            requestLayout()
        }

    /**
     * A null listener still installs a wrapper, so the close button keeps a click handler that
     * does nothing.
     */
    fun setOnCloseListener(onClickListener: OnClickListener?) {
        binding.btBannerCardClose.setOnSafeClickListener {
            onClickListener?.onClick(it)
        }
    }

    /**
     * Overridden so that listeners set on the card, including from code that treats it as a plain
     * view, fire on the action button instead of on the card itself.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.btBannerCardAction.setOnSafeClickListener {
            onClickListener?.onClick(it)
        }
    }

    init {
        val field = context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.ATTRS_7,
            defStyleAttr,
            2132148263
        )

        // Attributes are resolved against the default style attribute and a fallback style
        // resource. The setters below need the binding, so inflation comes before the try block.
        binding = BindingUtils2.inflate(
            LayoutInflater.from(context),
            2131624032,
            this,
            true,
            null
        )

        try {
            drawableStart = field.getDrawable(0)
            drawableEnd = field.getDrawable(1)
            title = field.getString(10)
            description = field.getString(7)
            footer = field.getString(9)
            buttonText = field.getString(5)
            buttonAccessibility = field.getString(3)
            buttonDrawable = field.getDrawable(4)
            // Only an explicit color is applied, so without the attribute the card keeps the
            // background from its style.
            if(field.hasValue(2)) {
                backgroundColor = field.getColorOrThrow(2)
            }
            closeButton = field.getBoolean(6, false)
        } finally {
            field.recycle()
        }

    }
}
