/*
 * Forwards each value to the emitter's onNext as an Int; a non-Int or null argument throws.
 */
package unnamed

import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Lambda

class EmitterOnNextAction(private val emitter: ObservableEmitter<Int>) : Lambda<Unit>(1), UnaryFunction<Any?, Unit> {
    override fun invoke(value: Any?) {
        emitter.onNext(value as Int)
    }
}
