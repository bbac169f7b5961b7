/*
 * A one-argument function that ignores the id and returns the wrapped service's
 * obtainPushToken(null) result.
 */
package unnamed

import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper

class FenlenixServiceCallback(
    private val fenlenixService: FenlenixServiceWrapper
) : Function1<String, Any?> {
    override fun invoke(id: String): Any? {
        return fenlenixService.obtainPushToken(null)
    }
}
