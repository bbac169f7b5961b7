package unnamed

import java.util.concurrent.CountDownLatch

/** The wallet SDK's signal to a payment that waits for the customer: granted or refused, then released. */
class PaymentSignal private constructor() {
    val lock = Any()
    var waiting = false
    var granted = false
    var latch: CountDownLatch? = null

    companion object {
        private val instance = PaymentSignal()

        @JvmStatic
        fun getInstance() = instance
    }
}
