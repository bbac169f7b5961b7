/*
 * Adapts an AccountInfoCallback to an RxJava emitter: success emits one TransactionsPage and then
 * completes, and an error is passed straight on.
 */
package unnamed

import com.fenlenix.cloud.client.commons.VCKError
import com.fenlenix.cloud.client.idcm.model.TransactionsPage
import io.reactivex.ObservableEmitter

class TransactionsPageCallback(private val emitter: ObservableEmitter<TransactionsPage>) : AccountInfoCallback<Any?> {

    override fun onError(error: VCKError) {
        emitter.onError(error)
    }

    override fun onSuccess(t: Any?) {
        // A null value or one of another type throws here, before anything is emitted.
        val result = t as TransactionsPage
        emitter.apply {
            onNext(result)
            onComplete()
        }
    }

}
