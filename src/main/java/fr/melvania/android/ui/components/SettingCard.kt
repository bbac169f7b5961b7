/*
 * Builds a settings row card whose title, optional description, alert text, status badge and
 * action widget (button, toggle or link) are set through properties. Each setter pushes its value
 * into the inflated SettingCardItemBinding and requests a redraw and relayout. Init reads all of
 * these from XML, then fixes clickability, margins and content padding. The title's trailing icon
 * depends on actionType and actionInApp together, through updateButtonIcon, which both setters and
 * setLoading call. Checking goes through toggle, which mirrors the card's checked state onto the
 * switch and, in toggle mode, swaps the description for the switch's on or off text.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import fr.melvania.android.R
import fr.melvania.android.model.ActionType
import fr.melvania.android.model.BadgeState
import unnamed.SettingCardItemBinding
import unnamed.TextAppearanceUtils
import unnamed.setAnimatedBackground

class SettingCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyle) {
    val binding: SettingCardItemBinding = SettingCardItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The alert view is hidden when the text is null or blank, so clearing the text removes the
     * alert from the layout.
     */
    var alertText: String? = null
        set(value) {
            field = value
            binding.alertCard.run {
                isGone = value.isNullOrBlank()
                setText(value)
            }
        }

    var title: String? = null
        set(value) {
            field = value
            binding.title.text = value
            invalidate()
            requestLayout()
        }

    var titleTextAppearance: Int? = null
        set(value) {
            field = value
            value?.let {
                TextAppearanceUtils.applyTextAppearance(binding.title, it)
            }
            invalidate()
            requestLayout()
        }

    /**
     * A null or blank description hides the summary view; toggle may overwrite this value with the
     * switch text.
     */
    var description: CharSequence? = null
        set(value) {
            field = value
            binding.summary.text = value
            binding.summary.isGone = value.isNullOrBlank()
            invalidate()
            requestLayout()
        }

    var type: String? = null
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }

    /**
     * BUTTON leaves widget visibility to updateButtonIcon, using the current actionInApp. TOGGLE
     * shows only the switch, LINK shows only the button, and any other value hides both.
     */
    var actionType: Int? = null
        set(value) {
            field = value
            if (value == ActionType.BUTTON.value) {
                updateButtonIcon(actionInApp, true)
            } else if (value == ActionType.TOGGLE.value) {
                binding.settingCardButton.isGone = true
                binding.settingCardToggle.isVisible = true
            } else if (value == ActionType.LINK.value) {
                binding.settingCardButton.isVisible = true
                binding.settingCardToggle.isGone = true
            } else {
                binding.settingCardButton.isGone = true
                binding.settingCardToggle.isGone = true
            }
            invalidate()
            requestLayout()
        }

    /**
     * Declared before init, so it already holds true when init sets actionType. Init then assigns
     * the XML value, and this setter redraws the icon with it.
     */
    private var actionInApp: Boolean = true
        set(value) {
            field = value
            updateButtonIcon(value, actionType == ActionType.BUTTON.value)
            invalidate()
            requestLayout()
        }

    var switchOn: CharSequence? = null
        set(value) {
            field = value
            binding.settingCardToggle.textOn = value
            invalidate()
            requestLayout()
        }

    var switchOff: CharSequence? = null
        set(value) {
            field = value
            binding.settingCardToggle.textOff = value
            invalidate()
            requestLayout()
        }

    /**
     * Null maps to the PROCESSING badge, but init always assigns a non-null value read from XML,
     * with false as the default.
     */
    var badgeStatus: Boolean? = null
        set(value) {
            field = value
            binding.badgeActivationStatus.run {
                state = when (value) {
                    true -> BadgeState.OK.value
                    false -> BadgeState.ALERT.value
                    else -> BadgeState.PROCESSING.value
                }
                text = when (field) {
                    true -> context.getString(R.string.setting_authentication_activated)
                    false -> context.getString(R.string.setting_authentication_deactivated)
                    else -> context.getString(R.string.setting_authentication_processing)
                }
            }
            invalidate()
            requestLayout()
        }

    var showBadge: Boolean? = null
        set(value) {
            field = value
            binding.badgeActivationStatus.isVisible = (value == true)
            invalidate()
            requestLayout()
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.SettingCard, defStyle, R.style.Widget_Preference_SettingCard).run {
            try {
                title = getString(R.styleable.SettingCard_cardTitle)
                titleTextAppearance = getResourceId(R.styleable.SettingCard_cardTitleTextAppearance, R.style.TextAppearance_Preference_SettingCard_Title)
                description = getString(R.styleable.SettingCard_cardDescription)
                actionType = getInt(R.styleable.SettingCard_cardActionType, ActionType.BUTTON.value)
                actionInApp = getBoolean(R.styleable.SettingCard_cardActionInApp, true)
                switchOn = getString(R.styleable.SettingCard_switchTextOn)
                switchOff = getString(R.styleable.SettingCard_switchTextOff)
                // Checkable before isChecked, which MaterialCardView ignores otherwise, and so that
                // toggle() can flip it.
                isCheckable = true
                isChecked = getBoolean(R.styleable.SettingCard_android_checked, false)
                // Goes through the setActivated override, so an inactive card is also disabled and
                // faded.
                isActivated = getBoolean(R.styleable.SettingCard_cardActivated, false)
                badgeStatus = getBoolean(R.styleable.SettingCard_badgeStatus, false)
                showBadge = getBoolean(R.styleable.SettingCard_showBadge, false)
                alertText = getString(R.styleable.SettingCard_cardAlertText)

                // showBadge is non-null here, so the card is clickable exactly when the badge is
                // hidden.
                isClickable = (showBadge == false)
                // No check icon and no foreground color mean checking changes no card decoration.
                checkedIcon = null
                cardForegroundColor = null

                layoutParams = FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        resources.getDimensionPixelSize(R.dimen.card_double_padding),
                        resources.getDimensionPixelSize(R.dimen.layout_padding),
                        resources.getDimensionPixelSize(R.dimen.card_double_padding),
                        resources.getDimensionPixelSize(R.dimen.layout_padding)
                    )
                }

                // The default vertical padding equals the fixed horizontal padding that
                // setContentPaddingVertical applies.
                setContentPaddingVertical(
                    getDimensionPixelOffset(
                        R.styleable.SettingCard_cardPaddingVertical,
                        resources.getDimensionPixelSize(R.dimen.layout_double_padding)
                    )
                )
            } finally {
                recycle()
            }
        }
    }

    private fun setContentPaddingVertical(value: Int?) {
        value?.run {
            setContentPadding(
                resources.getDimensionPixelSize(R.dimen.layout_double_padding),
                value,
                resources.getDimensionPixelSize(R.dimen.layout_double_padding),
                value
            )
        }
        invalidate()
        requestLayout()
    }

    /**
     * With isButton false, the title loses every compound drawable. For a button, inApp false puts
     * a chevron at the end and wraps the title, leaving the button and toggle visibility as they
     * were. InApp true puts a red-tinted open-in-new icon at the end, stretches the title across
     * the row and hides both the button and the toggle.
     */
    fun updateButtonIcon(inApp: Boolean, isButton: Boolean) {
        if (isButton) {
            if (!inApp) {
                binding.title.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_chevron_right_24px,
                    0
                )
                binding.title.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
            } else {
                binding.title.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_open_in_new_24px,
                    0
                )
                binding.title.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                binding.title.apply {
                    // Index 2 of compoundDrawables is the right-hand drawable, which was set just
                    // above.
                    compoundDrawables[2].setTint(ContextCompat.getColor(context, R.color.melvania_red))
                }
                binding.settingCardButton.isVisible = false
                binding.settingCardToggle.isVisible = false
            }
        } else {
            binding.title.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
    }

    /**
     * Activation also drives the enabled state, and it fades the toggle, title and summary when
     * the card is inactive: setActivated(false) sets alpha 0.4 on each, and true restores 1.
     */
    override fun setActivated(value: Boolean) {
        isEnabled = value
        val newAlpha = if (value) 1f else 0.4f
        binding.run {
            settingCardToggle.alpha = newAlpha
            title.alpha = newAlpha
            summary.alpha = newAlpha
        }
        super.setActivated(value)
    }

    /**
     * Loading replaces the title and summary backgrounds with animated placeholders, hides the
     * action area and clears the title icon through updateButtonIcon(false, false). Ending it
     * removes those backgrounds and animations, shows the action area and recomputes the icon from
     * actionType and actionInApp.
     */
    fun setLoading(value: Boolean) {
        if (value) {
            binding.title.setAnimatedBackground()
            binding.summary.setAnimatedBackground()
            binding.actionLayout.isGone = true
            updateButtonIcon(false, false)
        } else {
            binding.run {
                title.run {
                    background = null
                    clearAnimation()
                }
                summary.run {
                    background = null
                    clearAnimation()
                }
                actionLayout.isVisible = true
            }
            updateButtonIcon(actionInApp, actionType == ActionType.BUTTON.value)
        }
        refreshDrawableState()
        invalidate()
        requestLayout()
    }

    /**
     * A disabled card is enabled just long enough for the inherited toggle to flip it, and is then
     * disabled again.
     */
    override fun toggle() {
        val wasEnabled = isEnabled
        isEnabled = true // for supports click
        super.toggle()
        if (!wasEnabled) isEnabled = wasEnabled

        binding.settingCardToggle.isChecked = isChecked

        // The description is replaced only in TOGGLE mode, and only when the matching switch text
        // is non-blank. For example, a card that becomes checked while textOn is empty keeps its
        // previous description.
        if (isChecked && !binding.settingCardToggle.textOn.isNullOrBlank() && actionType == ActionType.TOGGLE.value) {
            description = binding.settingCardToggle.textOn
        }
        if (!isChecked && !binding.settingCardToggle.textOff.isNullOrBlank() && actionType == ActionType.TOGGLE.value) {
            description = binding.settingCardToggle.textOff
        }
    }
}
