/*
 * Listener for an embedded form SDK's lifecycle events that logs each event through one shared
 * format string with the engagement id and trigger type. A dismiss stores a date 30 days ahead and
 * a submit stores one 180 days ahead, both in shared preferences under the same key. The later of
 * these two writes replaces the earlier one. Closing the form hands control back to the activity.
 */
package unnamed

import com.zalbetia.digital.mobilesdk.MDFormListener
import com.zalbetia.digital.mobilesdk.MDFormListenerData
import fr.melvania.android.R
import fr.melvania.android.ui.AppActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class FormEventListener(
    val activity: AppActivity
) : MDFormListener() {
    override fun onFormDisplayed(mdFormData: MDFormListenerData?) {
        Logger.info(activity.getString(R.string.format_info_form, mdFormData?.engagementId, mdFormData?.formTriggerType.toString(), "displayed"))
    }

    override fun onFormDismissed(mdFormData: MDFormListenerData?) {
        val appPreferences = activity.appPreferences
        // The stored date is a dd/MM/yyyy string, so anything reading this key must parse that
        // exact pattern rather than an ISO date.
        val date = LocalDate.now()
            .plusDays(30)
            .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        // apply() commits asynchronously. Dismiss and submit overwrite the same key, so the last
        // event decides the stored date.
        appPreferences.sharedPreferences.edit()
            .putString(appPreferences.context.getString(R.string.pref_zalbetia_form_date), date)
            .apply()
        Logger.info(activity.getString(R.string.format_info_form, mdFormData?.engagementId, mdFormData?.formTriggerType.toString(), "dismissed"))
    }

    override fun onFormThankYouPrompt(mdFormData: MDFormListenerData?) {
            Logger.info(activity.getString(R.string.format_info_form, mdFormData?.engagementId, mdFormData?.formTriggerType.toString(), "thankYouPrompt"))
    }

    override fun onFormSubmitted(mdFormData: MDFormListenerData?) {
        val appPreferences = activity.appPreferences
        val date = LocalDate.now()
            .plusDays(180)
            .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        appPreferences.sharedPreferences.edit()
            .putString(appPreferences.context.getString(R.string.pref_zalbetia_form_date), date)
            .apply()
        Logger.info(activity.getString(R.string.format_info_form, mdFormData?.engagementId, mdFormData?.formTriggerType.toString(), "submitted"))
    }

    override fun onFormLinkSelected(mdFormData: MDFormListenerData?) {
        // The == true check also covers null data: a null mdFormData takes the else branch, which
        // logs null engagement id and url.
        if (mdFormData?.isBlocked == true) {
            Logger.info(activity.getString(R.string.format_info_form, mdFormData.engagementId, mdFormData.formTriggerType.toString(), "blocked by internal url : ${mdFormData.url}"))
        } else {
            Logger.info(activity.getString(R.string.format_info_form, mdFormData?.engagementId, mdFormData?.formTriggerType.toString(), mdFormData?.url))
        }
    }

    override fun onFormClosed(mdFormData: MDFormListenerData?) {
        Logger.info(activity.getString(R.string.format_info_form, mdFormData?.engagementId, mdFormData?.formTriggerType.toString(), "closed"))
        // Runs after the log line, so the close event is recorded before the activity navigates
        // away.
        activity.navigateAndFinish()
    }
}
