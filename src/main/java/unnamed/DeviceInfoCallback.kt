package unnamed

import com.fenlenix.cloud.client.commons.VCKError
import com.fenlenix.cloud.client.idcm.internal.dto.BaseDeviceInfo
import io.reactivex.ObservableEmitter

/** Emits the device that the cloud answers with, once, then completes; an error ends the stream. */
class DeviceInfoCallback(private val emitter: ObservableEmitter<Any>) : AccountInfoCallback<BaseDeviceInfo> {

    override fun onError(error: VCKError) {
        emitter.onError(error)
    }

    override fun onSuccess(result: BaseDeviceInfo) {
        emitter.onNext(result)
        emitter.onComplete()
    }
}
