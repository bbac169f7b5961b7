/*
 * Builds a presentation card from XML attributes or properties: a title with a tinted icon, a
 * detail text that may be HTML, an optional image, edit texts, an alert card and an action button.
 * Each setter writes into the inflated binding, toggles the related views' visibility and requests
 * a redraw and relayout. One click listener is kept in clickListener and routed either to the
 * action button or to the whole card. It also goes to the alert card when a link text exists, and
 * the showButton and textAlertLink setters re-apply it so the routing follows their values.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import fr.melvania.android.R
import fr.melvania.android.model.ActionType
import unnamed.AlertCardBinding
import unnamed.BindingUtils2
import unnamed.ResourcesCompat2
import unnamed.TextAppearanceUtils
import unnamed.fromHtml
import unnamed.resolveThemeResourceId

class PresentationCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: AlertCardBinding =
        BindingUtils2.inflate(LayoutInflater.from(context), R.layout.card_presentation, this, true, null)
    /**
     * Holds the last listener so it can be re-routed whenever showButton or textAlertLink change.
     */
    private var clickListener: OnClickListener? = null

    var title: String? = null
        set(value) {
            field = value
            binding.title.text = field
            invalidate()
            requestLayout()
        }

    var description: String? = null
        set(value) {
            field = value
            binding.detail.text = field
            // Text starting with '<' is set again as HTML, so "<b>Due</b>" shows Due in bold while
            // "Due" stays plain text.
            if (field?.startsWith("<") == true) {
                binding.detail.text = field?.fromHtml()
            }
            invalidate()
            requestLayout()
        }

    var icon: Drawable? = null
        set(value) {
            field = value
            binding.title.setCompoundDrawablesWithIntrinsicBounds(field, null, null, null)
            invalidate()
            requestLayout()
        }

    var showRightArrow: Boolean? = null
        set(value) {
            field = value
            // Controls binding.icon, not the drawable beside the title.
            if (field == true) {
                binding.icon.visibility = View.VISIBLE
            } else {
                binding.icon.visibility = View.GONE
            }
            invalidate()
            requestLayout()
        }

    var image: Drawable? = null
        set(value) {
            field = value
            binding.logo.setImageDrawable(field)
            if (field != null) {
                binding.logo.visibility = View.VISIBLE
            } else {
                binding.logo.visibility = View.GONE
            }
            invalidate()
            requestLayout()
        }

    var textDesactivate: String? = null
        set(value) {
            field = value
            binding.txtDesactivate.text = field
            invalidate()
            requestLayout()
        }

    var textEditTitle: String? = null
        set(value) {
            field = value
            binding.txtView.text = field
            invalidate()
            requestLayout()
        }

    var textEditDescription: String? = null
        set(value) {
            field = value
            binding.txtViewNumber.text = field
            // A non-null text shows txtViewNumber, but a null text does not hide it again.
            if (field != null) {
                binding.txtViewNumber.visibility = View.VISIBLE
            }
            invalidate()
            requestLayout()
        }

    private var activate: Boolean? = null
        set(value) {
            field = value
            // Only true shows container and constraintLayoutChild; null and false hide both.
            if (field == true) {
                binding.container.visibility = View.VISIBLE
                binding.constraintLayoutChild.visibility = View.VISIBLE
            } else {
                binding.container.visibility = View.GONE
                binding.constraintLayoutChild.visibility = View.GONE
            }
            invalidate()
            requestLayout()
        }

    var textAlertView: String? = null
        set(value) {
            field = value
            binding.alertCard.setText(field)
            if (field != null) {
                binding.alertCard.visibility = View.VISIBLE
            } else {
                binding.alertCard.visibility = View.GONE
            }
            invalidate()
            requestLayout()
        }

    private var textAlertLink: String? = null
        set(value) {
            field = value
            binding.alertCard.setBtnText(field)
            if (field != null) {
                // A link text turns the alert card into a link action, and re-applying the
                // listener then hooks the alert card as well.
                binding.alertCard.setActionType(ActionType.LINK.value)
            }
            setOnClickListener(clickListener)
            invalidate()
            requestLayout()
        }

    @ColorRes
    private var tintIcon: Int? = null
        set(value) {
            field = value
            if (field != null) {
                // Tints the first compound drawable, the one set by icon; mutate keeps the tint
                // from spreading to other users of the same drawable. Since init sets icon first
                // and tintIcon defaults to actionMain, an icon from XML is tinted, but an icon
                // assigned later is not.
                binding.title.compoundDrawables.getOrNull(0)?.mutate()?.setTint(ResourcesCompat2.getColor(context, field!!))
                invalidate()
                requestLayout()
            }
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Keeps the action button's enabled state in step with the card.
        binding.imgAction.isEnabled = enabled
    }

    @StyleRes
    var textAppearance: Int? = null
        set(value) {
            field = value
            field?.let {
                TextAppearanceUtils.applyTextAppearance(binding.detail, it)
            }
            invalidate()
            requestLayout()
        }

    var buttonAccessibility: String? = null
        set(value) {
            field = value
            // Null leaves the previous button description in place.
            field?.let {
                binding.imgAction.contentDescription = it
            }
            invalidate()
            requestLayout()
        }

    private var showButton: Boolean? = null
        set(value) {
            field = value
            if (field == true) {
                binding.imgAction.visibility = View.VISIBLE
            } else {
                binding.imgAction.visibility = View.GONE
            }
            // Re-applying the stored listener moves it between the card and imgAction to match the
            // new value.
            setOnClickListener(clickListener)
            invalidate()
            requestLayout()
        }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PresentationCard,
            0,
            0,
        ).apply {
            try {
                // Order matters here. icon is set before tintIcon so the tint has a drawable.
                // showButton and textAlertLink are set before any caller's listener exists, so
                // their re-routing during init only passes null.
                activate = getBoolean(R.styleable.PresentationCard_activate, false)
                title = getString(R.styleable.PresentationCard_txtTitle)
                description = getString(R.styleable.PresentationCard_description)
                icon = getDrawable(R.styleable.PresentationCard_icon)
                tintIcon = getResourceId(R.styleable.PresentationCard_tintIcon, R.color.actionMain)
                image = getDrawable(R.styleable.PresentationCard_image)
                textEditTitle = getString(R.styleable.PresentationCard_textEditTitle)
                textEditDescription = getString(R.styleable.PresentationCard_textEditDescription)
                textDesactivate = getString(R.styleable.PresentationCard_txtDesactivate)
                isEnabled = getBoolean(R.styleable.PresentationCard_enable, true)
                buttonAccessibility = getString(R.styleable.PresentationCard_buttonAccessibility)
                showButton = getBoolean(R.styleable.PresentationCard_showButton, false)
                textAlertView = getString(R.styleable.PresentationCard_textAlertView)
                textAlertLink = getString(R.styleable.PresentationCard_textAlertLink)
                // Defaults to the theme's textAppearanceBody2 and is applied to the detail text
                // only.
                textAppearance = getResourceId(
                    R.styleable.PresentationCard_textAppearance,
                    resolveThemeResourceId(R.attr.textAppearanceBody2, context),
                )
                showRightArrow = getBoolean(R.styleable.PresentationCard_showRightArrow, false)
            } finally {
                recycle()
            }
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
        // With a visible button only imgAction reacts, so tapping the card background does
        // nothing. Otherwise the whole card reacts and imgAction has no listener.
        if (showButton == true) {
            super.setOnClickListener(null)
            binding.imgAction.setOnClickListener(clickListener)
        } else {
            binding.imgAction.setOnClickListener(null)
            super.setOnClickListener(clickListener)
        }
        if (textAlertLink != null) {
            binding.alertCard.setOnClickListener(clickListener)
        } else {
            binding.alertCard.setOnClickListener(null)
        }
    }
}
