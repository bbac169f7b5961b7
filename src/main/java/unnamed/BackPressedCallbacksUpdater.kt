/*
 * Wraps a bound reference to OnBackPressedDispatcher.updateEnabledCallbacks so it can be run as a
 * no-argument function on the given receiver.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcher
import kotlin.jvm.internal.FunctionReferenceImpl

class BackPressedCallbacksUpdater(receiver: Any?) : FunctionReferenceImpl(0, receiver, OnBackPressedDispatcher::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0), () -> Any? {
    public override fun invoke() {
        (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
    }
}
