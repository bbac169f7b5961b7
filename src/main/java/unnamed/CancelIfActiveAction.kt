/*
 * Cancels the Job passed as the argument, but only while it is still active; an argument that is
 * not a Job makes the cast throw.
 */
package unnamed

import kotlinx.coroutines.Job

class CancelIfActiveAction : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        val helper = param as Job
        if (helper.isActive) {
            helper.cancel()
        }
    }

    companion object {
        @JvmField
        val instance: CancelIfActiveAction = CancelIfActiveAction()
    }
}
