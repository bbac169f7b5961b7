/*
 * Removes the callback from the shared ChoreographerFrameClock choreographer, whatever the
 * cancellation cause.
 */
package unnamed

import android.view.Choreographer
import kotlin.jvm.internal.Lambda

class FrameCallbackRemover(val callback: Choreographer.FrameCallback,) :
    Lambda<Unit>(1), (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        ChoreographerFrameClock.choreographer.removeFrameCallback(callback)
    }
}
