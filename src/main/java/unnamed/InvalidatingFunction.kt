/*
 * A zero-argument function bound to a SessionMonitor; calling it sets the monitor's isValid value
 * to false, under the reference name "invalidate".
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class InvalidatingFunction(receiver: SessionMonitor) : Function0<Any?>,
    FunctionReferenceImpl(0, receiver, SessionMonitor::class.java, "invalidate", "invalidate()V", 0)
{
    override fun invoke()
    {
        (receiver as SessionMonitor).isValid.setValue(false)
    }
}
