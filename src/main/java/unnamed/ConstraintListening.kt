@file:JvmName("ConstraintListening")

package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Tells the listener of each change of a work's constraints on the dispatcher, until the returned job is cancelled. */
fun listen(tracker: WorkConstraintsTracker, spec: WorkSpec, dispatcher: CoroutineDispatcher, listener: ConstraintsListener): Job =
    CoroutineScope(dispatcher).launch { listenConstraints(tracker, spec, listener) }
