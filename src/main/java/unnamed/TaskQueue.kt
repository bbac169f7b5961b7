/*
 * Plain state holder: a lock, two lists of continuations and an active flag, with no methods to
 * guard them.
 */
package unnamed

import kotlin.coroutines.Continuation

class TaskQueue {
    @JvmField val lock = Any()
    @JvmField var pendingTasks: MutableList<Continuation<Unit>> = ArrayList()
    @JvmField var spareTasks: MutableList<Continuation<Unit>> = ArrayList()
    @JvmField var isActive = true
}
