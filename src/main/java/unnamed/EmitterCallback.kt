/*
 * Bridges an account-info callback into an Observable emitter: success emits true and then
 * completes, and errors are forwarded.
 */
package unnamed

import com.fenlenix.cloud.client.commons.VCKError
import io.reactivex.ObservableEmitter

class EmitterCallback(private val emitter: ObservableEmitter<Boolean>) : AccountInfoCallback<Void> {
    override fun onError(error: VCKError) {
        emitter.onError(error)
    }

    override fun onSuccess(response: Void?) {
        emitter.onNext(true)
        emitter.onComplete()
    }
}
