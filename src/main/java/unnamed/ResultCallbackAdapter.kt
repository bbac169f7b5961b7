/*
 * A one-argument function that ignores its argument and, when invoked, asks owner to release
 * callback.value.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ResultCallbackAdapter(val owner: ResultOwner, val callback: ResultOwner.ResultCallback) :
    Lambda(1), UnaryFunction<Any?, Unit> {
    override fun invoke(throwable: Any?) {
        owner.release(callback.value)
    }
}
