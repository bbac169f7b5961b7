/*
 * Callback taking an RxJava Disposable that logs the start of the eligibility check and ignores
 * the Disposable.
 */
package unnamed

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

internal class EligibilityCheckStartLogger(arity: Int) : Lambda<Unit>(arity), (Disposable) -> Unit {
    override operator fun invoke(disposable: Disposable) {
        Logger.instance.log("checkEligibility : start")
    }

    companion object {
        /**
         * Single shared instance built with arity 1, the one argument invoke takes.
         */
        @JvmField
        val INSTANCE = EligibilityCheckStartLogger(1)
    }
}
