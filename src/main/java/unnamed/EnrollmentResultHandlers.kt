package unnamed

import com.fenlenix.cloud.client.idcm.internal.dto.AccountData
import com.fenlenix.cloud.client.idcm.model.EnrolledDevice
import androidx.lifecycle.MutableLiveData
import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/** A request's result that nothing reads further. */
object EmptyResultHandler : Consumer<Any?> {
    override fun accept(value: Any?) = Unit
}

/** Logs a request that did not reach the card cloud or that it refused. */
object ConnectionErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) = Logger.error(e, "Enrollment request failed")
}

/** The devices of the user's card cloud account, as the cloud lists them; [refresh] reloads them. */
class EnrolledDeviceList(private val fenlenixService: FenlenixServiceWrapper) : Refreshable3 {
    val devices = MutableLiveData<List<EnrolledDevice>>()

    override fun refresh() {
        Observable.fromCallable { load(fenlenixService) }.subscribeOn(Schedulers.io())
            .subscribe({ devices.postValue(it) }, ConnectionErrorHandler)
    }

    companion object {
        /** The devices of the user's card cloud account, read on the calling thread. */
        @JvmStatic
        fun load(fenlenixService: FenlenixServiceWrapper): List<EnrolledDevice> {
            val client = fenlenixService.restClient
            val request = client.requestBuilder(Void::class.java)
            request.uriBuilder.appendEncodedPath("bnppidcm/accounts/@me")
            request.requiresAuth = true
            return client.get(request.build(), AccountData::class.java).exec().body.devices.orEmpty()
                .map { EnrolledDevice().setId(it.appInstanceId).setDeviceNickname(it.deviceNickName).setStatus(it.status) }
        }
    }
}
