/*
 * Bridges the enrollment callback to an RxJava emitter. onStarted emits true and completes the
 * stream, onError passes the error on, and onFinished and onRetry only log.
 */
package unnamed

import com.fenlenix.cloud.client.commons.VCKError

import io.reactivex.ObservableEmitter

class EnrollmentCallback2(val emitter: ObservableEmitter<Boolean>) : VckCallback {

    override fun onFinished() {
        Logger2.info("device registration started, wait verification code")
    }

    override fun onStarted() {
        Logger2.info("onEnrollmentDone")
        emitter.onNext(true)
        emitter.onComplete()
    }

    override fun onError(error: VCKError) {
        emitter.onError(error)
    }

    override fun onRetry() {
        Logger2.info("device registration (with verification done)")
    }

}
