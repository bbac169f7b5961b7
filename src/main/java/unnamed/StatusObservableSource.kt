package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Emits the controller's provisioning status once to each subscriber, then completes. */
internal class StatusObservableSource(
    private val source: ProvisioningController,
    private val refresh: Boolean
) : ObservableOnSubscribe<ProvisioningStatus> {
    override fun subscribe(emitter: ObservableEmitter<ProvisioningStatus>) {
        emitter.onNext(source.status)
        emitter.onComplete()
    }
}
