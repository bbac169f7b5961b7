/*
 * Bridges a card-deletion result callback into an Rx emitter: a failure is converted and sent as
 * an error, while a success emits true and then completes, each logging the card id.
 */
package unnamed

import io.reactivex.ObservableEmitter

internal class DeleteCardCallback(
    private val cardId: String,
    private val emitter: ObservableEmitter<Boolean>,
    private val errorConverter: ErrorConverter
) : ResultCallback2 {

    override fun handleResult(error: WelvivikErrorHolder) {
        Logger.log("onError deleteCard $cardId")
        emitter.onError(errorConverter.converter.convert(error))
    }

    override fun onSuccess() {
        Logger.log("onSuccess deleteCard $cardId")
        emitter.onNext(true)
        emitter.onComplete()
    }
}
