/*
 * Runs a suspending block as a coroutine that starts only when onStart is called.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Passing false as the active flag creates the coroutine inactive, so onStart runs only when it is
 * started.
 */
@OptIn(InternalCoroutinesApi::class)
class LaunchBlockCoroutine(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : AbstractCoroutine<Unit>(parentContext, true, false) {

    /**
     * The block is created with this coroutine as both its receiver scope and its completion, so
     * the block's result completes this coroutine.
     */
    private val continuation = block.createCoroutineUnintercepted(this, this)

    // starts the block; a failure while starting completes this coroutine exceptionally
    override fun onStart() {
        try {
            // Interception happens only at start, so the block first resumes on this coroutine's
            // dispatcher.
            continuation.intercepted().resumeCancellableWith(kotlin.Result.success(Unit))
        } catch (e: Throwable) {
            resumeWith(kotlin.Result.failure(e))
            // The failure is rethrown after completing, so the caller of start sees it as well.
            throw e
        }
    }
}
