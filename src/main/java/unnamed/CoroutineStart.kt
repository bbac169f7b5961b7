/*
 * Starts a suspend block in one of four modes and gives the outcome to a completion continuation.
 * DEFAULT and ATOMIC create the coroutine unintercepted, wrap it with the context's interceptor
 * and resume it with Unit. UNDISPATCHED calls the block directly on the caller's thread under the
 * completion's thread context. LAZY does nothing here. The second invoke overload does the same
 * work for a block that takes a receiver.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startCoroutineCancellable

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
public enum class CoroutineStart {

    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED;

    /**
     * True only for LAZY, the one mode whose invoke returns without running the block.
     */
    public val isLazy: Boolean get() = this === LAZY

    public operator fun <T> invoke(block: suspend () -> T, completion: Continuation<T>): Unit =
        when (this) {
            // If creating or resuming throws, the failure is first given to completion and then
            // rethrown to the caller.
            DEFAULT -> try {
                block.createCoroutineUnintercepted(completion).intercepted()
                    .resumeCancellableWith(kotlin.Result.success(Unit))
            } catch (e: Throwable) {
                completion.resumeWith(kotlin.Result.failure(e))
                throw e
            }
            // ATOMIC uses a plain resume through the interceptor, not the cancellable resumption
            // that DEFAULT uses.
            ATOMIC -> block.createCoroutineUnintercepted(completion).intercepted().resume(Unit)
            UNDISPATCHED -> {
                val value = try {
                    val context = completion.context
                    // Installs the completion's thread context only for the direct call; the
                    // finally block restores the previous value even when the block throws.
                    val oldValue = updateThreadContext(context, null)
                    try {
                        (block as (Continuation<T>) -> Any?).invoke(completion)
                    } finally {
                        restoreThreadContext(context, oldValue)
                    }
                } catch (e: Throwable) {
                    completion.resumeWith(kotlin.Result.failure(e))
                    // failure already delivered, nothing left to resume
                    COROUTINE_SUSPENDED
                }
                // Any value other than COROUTINE_SUSPENDED means the block finished without
                // suspending, so its result goes to completion here; otherwise completion is
                // resumed when the block later finishes.
                if (value !== COROUTINE_SUSPENDED) {
                    completion.resume(value as T)
                }
                Unit
            }
            LAZY -> Unit // will start lazily
        }

    public operator fun <R, T> invoke(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Unit =
        when (this) {
            // With a receiver, DEFAULT hands the block to startCoroutineCancellable instead of
            // building the call inline.
            DEFAULT -> block.startCoroutineCancellable(receiver, completion)
            ATOMIC -> block.createCoroutineUnintercepted(receiver, completion).intercepted().resume(Unit)
            UNDISPATCHED -> {
                val value = try {
                    val context = completion.context
                    val oldValue = updateThreadContext(context, null)
                    try {
                        (block as (R, Continuation<T>) -> Any?).invoke(receiver, completion)
                    } finally {
                        restoreThreadContext(context, oldValue)
                    }
                } catch (e: Throwable) {
                    completion.resumeWith(kotlin.Result.failure(e))
                    // failure already delivered, nothing left to resume
                    COROUTINE_SUSPENDED
                }
                if (value !== COROUTINE_SUSPENDED) {
                    completion.resume(value as T)
                }
                Unit
            }
            LAZY -> Unit // will start lazily
        }
}
