/*
 * Context extensions that open system screens, build a full-screen status dialog and read theme
 * attributes. showDialog passes its arguments unchanged to createDialog. createDialog inflates the
 * summary-card binding, fills it from string resources and wraps its root view in an AlertDialog;
 * showDialog then shows that dialog and returns it. The NFC and URL helpers check whether the
 * receiver is an AppActivity and, if so, go through AppActivity.launch. Otherwise they call
 * startActivity with FLAG_ACTIVITY_NEW_TASK, which Android requires when the starting context is
 * not an activity.
 */
@file:JvmName("ContextUtilsKt")

package unnamed

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import fr.melvania.android.ui.AppActivity
import java.util.Locale

/**
 * Dials the specified phone number.
 */
fun Context.dialPhoneNumber(phoneNumber: String) {
    // ACTION_DIAL only opens the dialer with the number filled in; nothing is called, so no call
    // permission is needed.
    startActivity(Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$phoneNumber")
    })
}

/**
 * Builds the dialog without showing it, so the caller decides when to show it; showDialog is the
 * variant that also shows it.
 */
fun Context.createDialog(
    isCancelable: Boolean = false,
    @StringRes screenTitleResId: Int = R.string.operation_pending_label,
    @StringRes operationAmountResId: Int? = null,
    showSummaryCardArrow: Boolean = true,
    onCancelListener: DialogInterface.OnCancelListener? = null
): AlertDialog {
    val controller = SummaryCardBinding.inflate(LayoutInflater.from(this))
    controller.setVisible(showSummaryCardArrow)

    // The amount text is set only when a resource id is given; otherwise the view keeps its
    // inflated content.
    operationAmountResId?.let { controller.setAmount(getString(it)) }
    // The title string is written through setDate.
    controller.setDate(getString(screenTitleResId))

    val dialog = AlertDialog
        .Builder(this, R.style.ThemeOverlay_App_Dialog_Alert_FullScreen)
        .setCancelable(isCancelable)
        .setView(controller.root)
        .create()

    dialog.setOnShowListener(OperationPendingDialogListener())
    // With the default isCancelable false, back and outside touches do not cancel, so this
    // listener only runs if code calls cancel().
    onCancelListener?.let { dialog.setOnCancelListener(it) }

    return dialog
}

/**
 * Resolves a theme attribute to its resource id, or to its raw data when it has no resource id.
 */
fun Context.resolveThemeAttribute(attr: Int): Int {
    val value = TypedValue()
    // With resolveRefs true, references are followed; an attribute missing from the theme leaves
    // both resourceId and data at 0, so 0 is returned.
    theme.resolveAttribute(attr, value, true)
    val resourceId = value.resourceId
    // An attribute pointing at a resource returns that id; an inline literal such as a raw color
    // returns its data instead.
    return if (resourceId == 0) value.data else resourceId
}

fun Context.getThemeColor(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // An inline color literal is already ARGB and is returned as is; a color resource reference is
    // loaded through ContextCompat.
    return if (value.resourceId == 0) value.data else ContextCompat.getColor(this, value.resourceId)
}

/**
 * Formats a color resource as "#rrggbb".
 */
fun Context.getColorHex(colorResId: Int): String {
    // Masking drops the alpha byte and %06x zero-pads, e.g. 0xFF0000FF becomes "#0000ff"; the
    // fixed locale keeps the hex digits ASCII.
    return String.format(Locale.FRANCE, "#%06x", ContextCompat.getColor(this, colorResId) and 0xffffff)
}

fun Context.getThemeResourceId(attr: Int): Int {
    val array = theme.obtainStyledAttributes(intArrayOf(attr))
    // The TypedArray must be recycled after reading; also runs after the id is taken. Returns 0
    // when the attribute is missing or is not a resource.
    return array.getResourceId(0, 0).also { array.recycle() }
}

fun Context.showDialog(
    isCancelable: Boolean = false,
    @StringRes screenTitleResId: Int = R.string.operation_pending_label,
    @StringRes operationAmountResId: Int? = null,
    showSummaryCardArrow: Boolean = true,
    onCancelListener: DialogInterface.OnCancelListener? = null
) = createDialog(
    isCancelable,
    screenTitleResId,
    operationAmountResId,
    showSummaryCardArrow,
    onCancelListener
).apply { show() }

/**
 * Strings and tracking use the context parameter, the launch uses the receiver; nextAction only
 * receives a result in the AppActivity branch.
 */
fun Context.openNfcSettings(context: Context, tracker: AnalyticsTracker, nextAction : (ActivityResult) -> Unit) {
    val nfcActionTracking = context.getString(R.string.screenTtl_nfctermsconditions_permission_disabled)

    tracker.trackAction(nfcActionTracking, mapOf(
        context.resources.getString(R.string.info_app_event_type_level_3) to
                context.resources.getString(R.string.info_app_name)))

    when (this) {
        is AppActivity -> AppActivity.launch(
            activity = this,
            intent = Intent(Settings.ACTION_NFC_SETTINGS),
            callback = nextAction
        )
        else -> startActivity(
            Intent(Settings.ACTION_NFC_SETTINGS)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}

fun Context.openNotificationSettings(launcher: ActivityResultLauncher<Intent>) {
    val intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)

    // EXTRA_APP_PACKAGE selects this app's page; the outcome arrives in the launcher's registered
    // callback.
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    launcher.launch(intent)
}

fun Context.openUrl(url: String) {
    // Both branches build a view intent with FLAG_ACTIVITY_CLEAR_TASK. No result is awaited in
    // either case.
    when (this) {
        is AppActivity -> AppActivity.launch(
            activity = this,
            intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        else ->
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
    }
}

/** Shows a progress dialog that the user cannot dismiss; the caller dismisses it when done. */
fun Context.showProgressDialog(): androidx.appcompat.app.AlertDialog =
    androidx.appcompat.app.AlertDialog.Builder(this)
        .setView(android.widget.ProgressBar(this))
        .setCancelable(false)
        .show()
