/*
 * Bridges a result callback to an Rx emitter: an error ends the stream with that error, while
 * success emits the response body once and then completes.
 */
package unnamed

import com.fenlenix.cloud.client.commons.VCKError
import com.fenlenix.cloud.client.network.authentication.model.TokenData
import io.reactivex.ObservableEmitter

class TokenCallbackEmitter(val emitter: ObservableEmitter<TokenData>) :
    ResultCallback3<TokenData> {
    override fun onError(vckError: VCKError) {
        emitter.onError(vckError)
    }

    override fun onSuccess(responseEntity: ApiResponse<TokenData>) {
        emitter.onNext(responseEntity.body)
        emitter.onComplete()
    }
}
