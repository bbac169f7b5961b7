package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/** A state flow seen read-only: it cannot be set through this view; job, when given, is the one that feeds it. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadonlyStateWrapper<T>(flow: StateFlow<T>, @JvmField val job: Job?) : StateFlow<T> by flow
