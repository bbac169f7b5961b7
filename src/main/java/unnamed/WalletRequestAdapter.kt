/*
 * Adapts session callbacks to an RxJava ObservableEmitter<Boolean>; onStart and onStop do nothing.
 * onSuccess ends the stream with the converted error from errorMapper, and onFailure emits true
 * and then completes.
 */
package unnamed

import io.reactivex.ObservableEmitter

internal class WalletRequestAdapter(
    private val emitter: ObservableEmitter<Boolean>,
    private val errorMapper: WalletConnector
) : SessionListener {
    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onSuccess(requestCode: CredentialAction, response: WelvivikErrorHolder?) {
        Logger2.instance.log("Wallet onAsyncRequestError $requestCode")
        emitter.onError(
            errorMapper.errorConverter.convert(response)
        )
    }

    override fun onFailure(requestCode: CredentialAction?) {
        Logger2.instance.log("Wallet onAsyncRequestSuccess $requestCode")
        emitter.onNext(true)
        emitter.onComplete()
    }
}
