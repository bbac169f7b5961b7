/*
 * Turns a callback-style account lookup into an RxJava ObservableEmitter: success logs the device
 * and card counts, emits one AccountInfo and completes the stream, and failure logs and forwards
 * the VCKError.
 */
package unnamed

import com.fenlenix.cloud.client.commons.VCKError
import com.fenlenix.cloud.client.idcm.model.AccountInfo

import io.reactivex.ObservableEmitter

class AccountInfoObserver(
    val emitter: ObservableEmitter<AccountInfo>,
) : AccountInfoCallback<AccountInfo> {

    override fun onSuccess(accountInfo: AccountInfo) {
        Logger.i("user devices: " + accountInfo.devices + " user cards: " + accountInfo.cards.size)
        // onNext has to come before onComplete, because a completed emitter drops any later value.
        emitter.onNext(accountInfo)
        emitter.onComplete()
    }

    override fun onError(error: VCKError) {
        Logger.e(error, "getAccountInfo failed")
        emitter.onError(error)
    }
}
