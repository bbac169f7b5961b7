@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.coroutines.CompletedExceptionally

/** A block's failure as a job's completed state (kotlinx-coroutines' exceptional completion). */
internal class FailureWrapper(
    @JvmField val exception: Throwable,
    handled: Boolean
) : CompletedExceptionally(exception, handled)
