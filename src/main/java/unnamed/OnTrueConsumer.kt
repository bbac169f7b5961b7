/*
 * Forwards the value to sink only when it is true; false and null are dropped.
 */
package unnamed

class OnTrueConsumer(val sink: MediatorLiveData2<in Any>) : Function1<Boolean?, Unit> {
    override fun invoke(shouldHidePaymentButton: Boolean?) {
        if (shouldHidePaymentButton == true) {
            sink.k(shouldHidePaymentButton)
        }
    }
}
