/*
 * Shows the authentication setting as a card with a title, a summary, a status badge, a choice
 * label and one call-to-action button, all inflated from CardBadgeBinding. XML attributes fill the
 * title and summary at construction. After that, callers drive the card through bindAuthStatus,
 * which picks the button's click listener from the user's AuthenticationStatus and then calls the
 * private helpers that set the badge, the button style, the enabled state and the choice text.
 * Every setter writes straight into the bound views and then asks for a redraw and relayout.
 */
package fr.melvania.android.ui.components

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import fr.melvania.android.R
import fr.melvania.android.model.AuthenticationStatus
import fr.melvania.android.model.BadgeState
import fr.melvania.android.model.UserInfo
import unnamed.BaseBindingFragment3
import unnamed.ClickActionListener
import unnamed.CardBadgeBinding
import unnamed.dpToPx

class SettingAuthenticationCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyle) {
    val binding = CardBadgeBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var title: String? = null
        set(value) {
            field = value
            binding.title.text = value
            invalidate()
            requestLayout()
        }

    var summary: String? = null
        set(value) {
            field = value
            binding.description.text = value
            invalidate()
            requestLayout()
        }

    /**
     * Click listener of the call-to-action button; bindAuthStatus swaps it between the enroll and
     * unenroll listeners.
     */
    var onSelectionClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding.cta.setOnClickListener(value)
            invalidate()
            requestLayout()
        }

    /**
     * Attached to the cardDeeplink view rather than to the main button.
     */
    var onHelpClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding.cardDeeplink.setOnClickListener(value)
            invalidate()
            requestLayout()
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.SettingAuthenticationCard, defStyle, 0).run {
            title = getString(R.styleable.SettingAuthenticationCard_cardTitle)
            summary = getString(R.styleable.SettingAuthenticationCard_cardSummary)
        }
    }

    /**
     * The button is disabled first and then given value, so a true value always arrives as a
     * change from disabled to enabled.
     */
    private fun setAuthEligibility(value: Boolean) {
        binding.cta.apply {
            isEnabled = false
            isEnabled = value
        }
        invalidate()
        requestLayout()
    }

    /**
     * Null stands for a pending status, and the badge then shows PROCESSING with the processing
     * text. Only true gives the outlined red deactivate button with no elevation and no press
     * animation. False and null both restyle it as the filled activate button, with the setting's
     * text appearance, background tint and state-list animator.
     */
    private fun setAuthStatusActivated(value: Boolean?) {
        binding.badge.apply {
            state = when (value) {
                true -> BadgeState.OK.value
                false -> BadgeState.ALERT.value
                else -> BadgeState.PROCESSING.value
            }
            text = when (value) {
                true -> context.getString(R.string.setting_authentication_activated)
                false -> context.getString(R.string.setting_authentication_deactivated)
                else -> context.getString(R.string.setting_authentication_processing)
            }
        }

        value.let {
            binding.cta.apply {
                if (it == true) {
                    setText(R.string.setting_auth_button_deactivate)
                    setTextColor(ContextCompat.getColor(context, R.color.melvania_red))
                    setBackgroundColor(Color.TRANSPARENT)
                    backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                    stateListAnimator = null
                    strokeColor = ContextCompat.getColorStateList(context, R.color.melvania_red)
                    strokeWidth = this.dpToPx(2.0f)
                    elevation = 0f
                } else {
                    setText(R.string.setting_auth_button_activate)
                    setTextAppearance(R.style.Preferences_Setting_Button)
                    backgroundTintList = ContextCompat.getColorStateList(context, R.color.setting_auth_button_background)
                    stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.setting_auth_set_button_interaction)
                    strokeColor = null
                    strokeWidth = 0
                }
            }

            // The choice label appears only for an active status, so any text left by an earlier
            // enrolled binding stays hidden otherwise.
            binding.badgeStatus.isVisible = (it == true)
        }

        invalidate()
        requestLayout()
    }

    private fun setChoiceText(value: String?) {
        binding.badgeStatus.text = value
        invalidate()
        requestLayout()
    }

    /**
     * Example: ENROLLED_BIOMETRIC wires the unenroll listener, shows an activated badge, enables
     * the button and sets the biometric choice text. NOT_ENROLLED and NOT_ENROLLED_NOT_PROPOSED
     * wire the enroll listener and show a deactivated badge. Any other status disables the button
     * and leaves the listener as an earlier call set it; it shows deactivated for NOT_ELIGIBLE and
     * processing for every other status. The fragment is read only for its resources.
     */
    fun bindAuthStatus(
        fragment: BaseBindingFragment3<*>,
        userInfos: UserInfo,
        onEnrollClickListener: View.OnClickListener?,
        onUnenrollClickListener: View.OnClickListener?
    ) {
        when (userInfos.authStatus) {
            AuthenticationStatus.ENROLLED_BIOMETRIC, AuthenticationStatus.ENROLLED_CLASSIC -> {
                onSelectionClickListener = onUnenrollClickListener
                setAuthStatusActivated(true)
                setAuthEligibility(true)
                // Picks the choice label for the enrolled kind, biometric or classic.
                when (userInfos.authStatus) {
                    AuthenticationStatus.ENROLLED_BIOMETRIC ->
                        this.setChoiceText(fragment.resources.getString(R.string.setting_auth_help_choice_bio))
                    AuthenticationStatus.ENROLLED_CLASSIC ->
                        this.setChoiceText(fragment.resources.getString(R.string.setting_auth_help_choice_classic))
                    else -> {}
                }
            }
            AuthenticationStatus.NOT_ENROLLED, AuthenticationStatus.NOT_ENROLLED_NOT_PROPOSED -> {
                onSelectionClickListener = onEnrollClickListener
                setAuthStatusActivated(false)
                setAuthEligibility(true)
            }
            else -> {
                setAuthEligibility(false)
                if (userInfos.authStatus == AuthenticationStatus.NOT_ELIGIBLE) {
                    setAuthStatusActivated(false)
                } else {
                    setAuthStatusActivated(null)
                }
            }
        }
    }
}
