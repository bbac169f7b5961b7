/*
 * Logs the received error, cast to Throwable, with a fixed payment-failure message.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object PaymentErrorLogger2 : Lambda<Unit>(1), UnaryFunction<Any?, Unit> {

    override fun invoke(error: Any?) {
        Logger2.e(error as Throwable, "Digital transaction payment fail to starts screen")
    }
}
