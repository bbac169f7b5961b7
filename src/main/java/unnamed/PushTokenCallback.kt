package unnamed

import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper
import io.reactivex.functions.Consumer

/**
 * Starts the registration of the stored push token with the card cloud, before the pending
 * transactions of the app instance are asked for; its outcome is only logged.
 */
class PushTokenCallback(private val fenlenixService: FenlenixServiceWrapper) : Consumer<String> {
    override fun accept(appInstanceId: String) {
        fenlenixService.obtainPushToken(null).subscribe(
            { Logger.debug("Push token registered for $appInstanceId") },
            { Logger.error(it, "Push token registration failed") }
        )
    }
}
