package unnamed

import com.zalbetia.digital.mobilesdk.ZalbetiaDigital

/**
 * Logs how the survey SDK's start ended.
 */
class ZalbetiaInitCallback : ZalbetiaDigital.Callback {
    override fun onSuccess() {
        Logger.info("survey SDK started")
    }

    override fun onError(message: String?) {
        Logger.info("survey SDK failed to start: $message")
    }
}
