/*
 * Turns a registerAppInstance result into an RxJava emitter: errors are logged and forwarded, and
 * success emits the body only if non-null, then completes.
 */
package unnamed

import com.fenlenix.cloud.client.commons.VCKError
import io.reactivex.ObservableEmitter

class RegisterAppInstanceCallback(val emitter: ObservableEmitter<String>) : ResultCallback3<String> {
    override fun onError(error: VCKError) {
        AppLogger.e(error, "registerAppInstance failed")
        emitter.onError(error)
    }

    override fun onSuccess(response: ApiResponse<String>) {
        AppLogger.d("registerAppInstance - OK " + response)
        val id = response.body

        if (id != null) {
            emitter.onNext(id)
        }
        emitter.onComplete()
    }
}
