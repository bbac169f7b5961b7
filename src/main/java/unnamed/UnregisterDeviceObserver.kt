/*
 * Bridges an account callback to an Rx emitter: success emits the Boolean and completes, and an
 * error becomes the emitter's error.
 */
package unnamed

import com.fenlenix.cloud.client.commons.VCKError

import io.reactivex.ObservableEmitter

class UnregisterDeviceObserver(val emitter: ObservableEmitter<Boolean>) : AccountInfoCallback<Boolean> {

    override fun onSuccess(t: Boolean) {
        Logger2.debug("unregister device OK")
        emitter.onNext(t)
        emitter.onComplete()
    }

    override fun onError(error: VCKError) {
        emitter.onError(error)
    }
}
