/*
 * Shows an eligibility warning either as a WarningBottomDialog or as a plain AlertDialog, choosing
 * by warning type and by whether the context is a FragmentActivity. The bottom sheet is built from
 * params carrying the screen type, the warning and a generic fallback text. The alert dialog shows
 * the warning message or that same fallback and reports its show and dismiss to the tracking
 * service.
 */
@file:JvmName("EligibilityWarningDialogKt")

package unnamed

import android.app.Dialog
import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import fr.melvania.android.model.EligibilityWarning
import fr.melvania.android.model.EligibilityWarningType

fun showEligibilityWarning(warning: EligibilityWarning?, context: Context, trackingService: AnalyticsTracker, appFeatureProvider: FeatureProviders) {
    // Known warning types use the plain dialog; anything else uses the bottom sheet when possible
    val showBottomSheet = when (warning?.type) {
        // A null warning or null type falls to else and so asks for the bottom sheet, while
        // TOO_LOW_DURATION, for example, gives false and always ends in the AlertDialog.
        EligibilityWarningType.TOO_LOW_MONTHLY_PAYMENT,
        EligibilityWarningType.TOO_LOW_DURATION,
        EligibilityWarningType.IMPOSSIBLE_MONTHLY_PAYMENT_MODULATION,
        EligibilityWarningType.IMPOSSIBLE_CASH_TRANSFER,
        EligibilityWarningType.IMPOSSIBLE_SPECIAL_REVOLVING_TRANSFER,
        EligibilityWarningType.MISSING_ACTIVE_SPECIAL_REVOLVING_ACCOUNT,
        EligibilityWarningType.NOT_ELIGIBLE_SPECIAL_REVOLVING_TRANSFER,
        EligibilityWarningType.OUT_OF_REPORT_PERIOD,
        EligibilityWarningType.REPORT_ALREADY_RUNNING,
        EligibilityWarningType.REPORT_ACTIVE_TOKEN,
        EligibilityWarningType.ANNUAL_REPORT_LIMIT_REACHED,
        EligibilityWarningType.ACCOUNT_WITHDRAWAL_ONGOING,
        EligibilityWarningType.GENERIC_FUNCTIONAL_ERROR,
        EligibilityWarningType.EMPTY_TOTAL_DUE_ACCOUNT,
        EligibilityWarningType.UNKNOWN -> false
        else -> true
    }
    // The bottom sheet needs supportFragmentManager, so a plain Context falls back to the alert
    // dialog even when the type asked for the sheet.
    if (context is FragmentActivity && showBottomSheet) {
        val builder = WarningBottomDialog.WarningDialogParams()
        builder.setScreen(BottomSheetType.SAV_NOT_ELIGIBLE_BOTTOM_SHEET)
        builder.applyWarning(warning,
                context.getString(R.string.alert_generic_ko_text),
                featureProviders = appFeatureProvider)
        WarningBottomDialog(builder).show(context.supportFragmentManager, WarningBottomDialog::class.java.simpleName)
    } else {
        val dialog: Dialog = AlertDialog.Builder(context)
                .setMessage(warning?.message ?: context.getString(R.string.alert_generic_ko_text))
                .setPositiveButton(context.getString(R.string.button_ok), null)
                .setOnDismissListener(TrackingDismissListener(trackingService))
                .create()
        // The show listener is set on the created Dialog before show() so the first display is
        // reported.
        dialog.setOnShowListener(DialogShowListener2(trackingService, 1))
        dialog.show()
    }
}
