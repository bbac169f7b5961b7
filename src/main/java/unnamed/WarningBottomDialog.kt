/*
 * Shows a bottom sheet built entirely from a WarningDialogParams passed at construction. Callers
 * fill the params first, either field by field or through setError, applyWarning and the
 * configureDialog overloads, which set matching groups of fields for each warning or error case.
 * onBindingReady then reads the params and hides each view whose field is null. It also colours
 * the title according to state. Cancelling the sheet runs dismissAction first.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import fr.melvania.android.model.BottomDialogState
import fr.melvania.android.model.EligibilityWarning
import fr.melvania.android.model.EligibilityWarningType

/**
 * The configuration comes through the constructor; the layout is component_bottom_dialog, bound as
 * AlertBinding.
 */
class WarningBottomDialog(
    val params: WarningDialogParams
) :
    BaseBottomSheetFragment<AlertBinding>(R.layout.component_bottom_dialog) {

    /**
     * Model that is used to configure the [WarningBottomDialog] state, display and buttons.
     */
    class WarningDialogParams {
        /**
         * With no title set, the title view keeps its layout text; applyWarning substitutes
         * DEFAULT_KIND when it is given no title.
         */
        @StringRes var titleResId: Int? = null
        /**
         * messageResId and messageText are alternatives: the setters here clear one when setting
         * the other, and onBindingReady prefers the text. With both null, the message view is
         * hidden.
         */
        @StringRes var messageResId: Int? = null
        var messageText: CharSequence? = null
        @StringRes var subtitleResId: Int? = null
        var subtitleText: CharSequence? = null
        @StringRes var actionLabelResId: Int? = null
        /**
         * Null hides the first button; otherwise a click runs primaryAction with the clicked view
         * and the sheet's NavController.
         */
        @StringRes var primaryButtonResId: Int? = null
        @StringRes var secondaryButtonResId: Int? = null
        /**
         * Null hides the third button. Only the configureDialog overload taking actionResId sets
         * it, together with its description, icon and action.
         */
        @StringRes var tertiaryButtonResId: Int? = null
        @StringRes var tertiaryDescResId: Int? = null
        var primaryAction: ((View, NavController?) -> Unit)? = null
        var secondaryAction: ((NavController) -> Unit)? = null
        var tertiaryAction: ((NavController, AnalyticsTracker) -> Unit)? = null
        @DrawableRes var iconResId: Int? = null
        /**
         * Takes precedence over infoMessageResId for the footer card.
         */
        @StringRes var footerResId: Int? = null
        /** An information shown in the footer's place when the sheet has no footer. */
        @StringRes var infoMessageResId: Int? = null
        /**
         * ERROR colours the title with the theme's colorError and WARNING with warm_coral; NONE
         * leaves the colour unchanged.
         */
        var state: BottomDialogState = BottomDialogState.NONE
        /**
         * When set, this screen is tracked as soon as the binding is ready, with screenArgs, or
         * with an empty map if those are null.
         */
        var screen: DialogScreen? = null
        var screenArgs: Map<String, String>? = null
        var dismissAction: ((dialog: DialogInterface) -> Unit)? = null

        /**
         * Turns the params into an error sheet: the given text as message, a fixed title, subtitle
         * and footer, the contact button from configureDialog, a primary button to the account
         * overview and a secondary button to home_nav. Fields not touched here keep their earlier
         * values.
         */
        fun setError(value: String, featureProviders: FeatureProviders?) {
            messageText = value
            messageResId = null

            configureDialog(
                titleResId = R.string.emptyBudgetTitle,
                state = BottomDialogState.ERROR,
                subtitleResId = R.string.regularize_account_msg_1,
                footerResId = R.string.IDS_LBL_INFO_BUDGET_INSUFFISANT_TO_TRANSACTION,
                actionResId = 2132084857
            )
            primaryButtonResId = R.string.paymentScreenProposalCta
            // Does nothing without a NavController, or when featureProviders or its
            // onlinePaymentFeatureProvider is null.
            primaryAction = { _, navController ->
                if (navController != null) {
                    featureProviders?.onlinePaymentFeatureProvider?.showAccountOverview(navController, null)
                }
            }
            secondaryButtonResId = R.string.IDS_LBL_COMPLETE_LATER
            secondaryAction = { navController ->
                NavigationHelper.navigateSafely(navController, ActionOnlyNavDirections(R.id.home_nav))
            }
        }

        /**
         * Chooses the content by warning type; a null warning or an unlisted type falls to the
         * last branch. Every branch but the first uses titleResId, or DEFAULT_KIND in its place.
         * fallbackMessage and state are used only in the last branch.
         */
        fun applyWarning(
            warning: EligibilityWarning?,
            fallbackMessage: String?,
            @StringRes titleResId: Int? = null,
            state: BottomDialogState = BottomDialogState.NONE,
            featureProviders: FeatureProviders? = null
        ) {
            when (warning?.type) {
                EligibilityWarningType.UNPAID_CLIENT, EligibilityWarningType.LATE_PAYMENT_CLIENT -> {
                    // warning is non-null here, because a null warning has a null type and so
                    // takes the last branch.
                    setError(warning.message, featureProviders)
                }
                // Warning-coloured sheet with the warning text as subtitle, plus the contact
                // button and footer. The message and primary button keep any earlier values.
                EligibilityWarningType.TEMPORARILY_LOCKED_ACCOUNT, EligibilityWarningType.UNFUNDABLE_ACCOUNT, EligibilityWarningType.NOT_CPAY_CLIENT, EligibilityWarningType.NOT_DIRECT_DEBIT_PAYMENT_MODE -> {
                    configureDialog(
                        titleResId = titleResId ?: DEFAULT_KIND,
                        state = BottomDialogState.WARNING,
                        subtitleText = warning.message,
                        footerResId = R.string.IDS_LBL_INFO_BUDGET_INSUFFISANT_TO_TRANSACTION,
                        actionResId = 2132084857
                    )
                }
                // Message with a single primary button leading to home_nav; this branch sets no
                // contact button or footer.
                EligibilityWarningType.WITHOUT_ADDR_CLIENT -> {
                    this.titleResId = titleResId ?: DEFAULT_KIND
                    messageText = warning.message
                    messageResId = null
                    this.state = BottomDialogState.NONE
                    this.state = BottomDialogState.WARNING
                    primaryButtonResId = R.string.back_to_home
                    primaryAction = { _, navController ->
                        navController?.let { NavigationHelper.navigateSafely(it, ActionOnlyNavDirections(R.id.home_nav)) }
                    }
                }
                EligibilityWarningType.SOLVENCY -> {
                    this.titleResId = titleResId ?: DEFAULT_KIND
                    messageText = warning.message
                    messageResId = null
                    this.state = BottomDialogState.NONE
                    this.state = BottomDialogState.ERROR
                    primaryButtonResId = R.string.IDS_LBL_I_MANAGE_MY_BUDGET
                    primaryAction = { _, navController ->
                        navController?.let {
                            featureProviders?.onlinePaymentFeatureProvider?.showAccountOverview(it, null)
                        }
                    }
                }
                else -> {
                    // Example: a null warning with fallbackMessage "X", state ERROR and no
                    // titleResId gives title DEFAULT_KIND, message "X" and an ERROR-coloured
                    // title.
                    this.titleResId = titleResId ?: DEFAULT_KIND
                    messageText = warning?.message ?: fallbackMessage
                    messageResId = null
                    this.state = state
                }
            }
        }

        /**
         * Every call sets the contact (tertiary) button, its description, its icon and the action
         * label, and always overwrites state. Title, subtitle and footer change only when given.
         * If both subtitleText and subtitleResId are given, the resource wins, because it is
         * applied second and clears the text.
         */
        fun configureDialog(
            @StringRes titleResId: Int? = null,
            state: BottomDialogState = BottomDialogState.NONE,
            subtitleText: String? = null,
            @StringRes subtitleResId: Int? = null,
            actionExtraResId: Int? = null,
            @StringRes footerResId: Int? = null,
            actionResId: Int
        ) {
            titleResId?.let { this.titleResId = it }
            this.state = state
            subtitleText?.let {
                this.subtitleText = it
                this.subtitleResId = null
            }
            subtitleResId?.let {
                this.subtitleResId = it
                this.subtitleText = null
            }
            this.tertiaryButtonResId = R.string.IDS_LBL_CONTACT_US
            this.tertiaryDescResId = R.string.contactUsAction
            // actionResId and actionExtraResId go to TertiaryButtonAction, which the third button
            // later invokes with the NavController and the tracking service.
            this.tertiaryAction = TertiaryButtonAction(actionResId, actionExtraResId)
            this.iconResId = R.drawable.ic_phone_outline_white_24
            this.actionLabelResId = R.string.DSTU_LBL_ACCESS_YOUR_ACCOUNT
            footerResId?.let {
                this.footerResId = it
            }
        }

        /**
         * A sheet with a text message and a primary button, without the contact-us button. Title,
         * message, button and footer are only replaced when non-null; state is always overwritten.
         */
        fun configureDialog(
            @StringRes titleResId: Int? = null,
            state: BottomDialogState = BottomDialogState.NONE,
            messageText: CharSequence? = null,
            @StringRes primaryButtonResId: Int? = null,
            @StringRes footerResId: Int? = null,
        ) {
            titleResId?.let { this.titleResId = it }
            // A call with no arguments changes only state, resetting it to NONE.
            this.state = state
            messageText?.let {
                this.messageText = it
                this.messageResId = null
            }
            primaryButtonResId?.let { this.primaryButtonResId = it }
            footerResId?.let { this.footerResId = it }
        }

        /**
         * Switches the message to a resource by clearing messageText, which onBindingReady would
         * otherwise prefer.
         */
        fun setMessageRes(messageResId: Int) {
            this.messageResId = messageResId
            this.messageText = null
        }

        /**
         * The JVM name avoids a clash with the screen property's generated setter, which has the
         * same JVM signature. Unlike that setter, this one also clears screenArgs.
         */
        @JvmName("setScreenWithoutArgs")
        fun setScreen(screen: DialogScreen) {
            this.screen = screen
            this.screenArgs = null
        }
    }

    /**
     * Maps each params field onto a view in this order: screen tracking, title text and colour,
     * message, subtitle, action label, the three buttons, then the footer card. Texts are read
     * once here. Button listeners read params at click time, so later changes to the actions take
     * effect.
     */
    override fun onBindingReady(binding: AlertBinding) {
        val navController = findNavController()
        params.screen?.let { screen ->
            trackScreen(
                screen,
                params.screenArgs ?: emptyMap()
            )
        }

        params.titleResId?.let { titleResId ->
            titleView.value.text = getString(titleResId)
        }
        when (params.state) {
            BottomDialogState.ERROR -> {
                titleView.value.setTextColor(
                    resolveThemeColor(R.attr.colorError, requireContext())
                )
            }
            BottomDialogState.WARNING -> {
                titleView.value.setTextColor(requireContext().getColor(R.color.warm_coral))
            }
            else -> { /*NO-OP*/}
        }
        // The message is shown in binding.firstText. Text is preferred over the resource.
        if (params.messageText == null && params.messageResId == null) {
            binding.firstText.isGone = true
        } else {
           val formattedString = params.messageText?.toString() ?: params.messageResId?.let { messageResId ->
                getString(messageResId)
            }
            // The text goes through markMatches with the first pattern, and that result goes
            // through markMatches with the second. Last4Formatter.toSpanned then turns the outcome
            // into styled text.
            binding.firstText.text = formattedString?.let {
                Last4Formatter.toSpanned(
                    markMatches(
                        markMatches(it, "(?:(?:\\+|00)33|0)\\s*[1-9](?:[\\s.-]*\\d{2}){4}"),
                        "\\b((?:\\d+|\\d{1,3}(?:[,.\\s]\\d{3})*)(?:[,.\\s]*\\d+)?)\\s(?:\u20ac)"
                    )
                )
            }
        }
        // Unlike the message view, the subtitle view is made visible explicitly when there is
        // something to show.
        if (params.subtitleText == null && params.subtitleResId == null) {
            binding.secondText.visibility = View.GONE
        } else {
            binding.secondText.visibility = View.VISIBLE
            val formattedSubtitle = params.subtitleText?.toString() ?: params.subtitleResId?.let { subtitleResId ->
                getString(subtitleResId)
            }
            binding.secondText.text = formattedSubtitle?.let {
                Last4Formatter.toSpanned(
                    markMatches(
                        markMatches(it, "(?:(?:\\+|00)33|0)\\s*[1-9](?:[\\s.-]*\\d{2}){4}"),
                        "\\b((?:\\d+|\\d{1,3}(?:[,.\\s]\\d{3})*)(?:[,.\\s]*\\d+)?)\\s(?:\u20ac)"
                    )
                )
            }
        }
        if (params.actionLabelResId == null) {
            binding.thirdText.visibility = View.GONE
        } else {
            binding.thirdText.visibility = View.VISIBLE
            params.actionLabelResId?.let {
                binding.thirdText.text = getString(it)
            }
        }
        if (params.primaryButtonResId == null) {
            binding.firstButton.visibility = View.GONE
        } else {
            binding.firstButton.text = getString(params.primaryButtonResId!!)
            binding.firstButton.setOnSafeClickListener {
                params.primaryAction?.invoke(it, navController)
            }
        }
        if (params.secondaryButtonResId == null) {
            binding.secondButton.visibility = View.GONE
        } else {
            binding.secondButton.text = getString(params.secondaryButtonResId!!)
            binding.secondButton.setOnSafeClickListener { params.secondaryAction?.invoke(navController) }
        }
        // Text, description and icon are each applied only when their resource is present.
        if (params.tertiaryButtonResId == null) {
            binding.thirdButton.visibility = View.GONE
        } else {
            binding.thirdButton.visibility = View.VISIBLE
            params.tertiaryButtonResId?.let { binding.thirdButton.text = getString(it) }
            params.tertiaryDescResId?.let { binding.thirdButton.contentDescription = getString(it) }
            params.iconResId?.let { binding.thirdButton.icon = ContextCompat.getDrawable(requireContext(), it) }
            binding.thirdButton.setOnSafeClickListener {
                params.tertiaryAction?.invoke(
                    navController,
                    trackingService
                )
            }
        }
        // When both are set, footerResId is shown and infoMessageResId is ignored; when both are
        // null, the card is hidden.
        val footerResId = params.footerResId ?: params.infoMessageResId
        if (footerResId == null) {
            binding.alertCard.isGone = true
        } else {
            binding.alertCard.also {
                it.setText(getString(footerResId))
                it.isVisible = true
            }

        }
    }

    /**
     * Runs the dismiss action before canceling the dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        // dismissAction runs before the base class handles the cancel.
        params.dismissAction?.invoke(dialog)
        super.onCancel(dialog)
    }

    companion object {
        /**
         * Default title id to use when nothing is provided.
         */
        private const val DEFAULT_KIND = R.string.IDS_LBL_ACTION_IMPOSSIBLE_TITLE
    }
}
