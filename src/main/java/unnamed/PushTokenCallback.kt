// cycle: app-ui
package unnamed

import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper
import io.reactivex.functions.Consumer

/**
 * Registers the stored push token with the card cloud before the pending transactions of the app
 * instance are asked for; the registration ends before the stream goes on.
 */
class PushTokenCallback(private val fenlenixService: FenlenixServiceWrapper) : Consumer<String> {
    override fun accept(appInstanceId: String) {
        fenlenixService.obtainPushToken(null).blockingFirst()
    }
}
