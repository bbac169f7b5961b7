package unnamed

import com.zalbetia.digital.mobilesdk.ZalbetiaDigital
import fr.melvania.android.ui.AppActivity

/**
 * Hears whether the survey form could be shown; when it could not, the session ends without it.
 */
class SurveyFormCallback(private val activity: AppActivity) : ZalbetiaDigital.Callback {
    override fun onSuccess() {
        Logger.info("survey form shown")
    }

    override fun onError(message: String?) {
        Logger.info("survey form not shown: $message")
        activity.navigateAndFinish()
    }
}
