/*
 * Suspend lambda that takes a Recomposer.State and answers whether it is ShutDown. create copies
 * the state into a fresh instance's result field, and invoke then runs that instance at once with
 * a success value. invokeSuspend reads the stored state rather than its own argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Suspend lambda that checks whether the observed state is [Recomposer.State.ShutDown].
 */
@DebugMetadata(c = "androidx.compose.runtime.Recomposer\$join\$2", f = "Recomposer.kt", l = [], m = "invokeSuspend")
class RecomposerJoinContinuation : SuspendLambda, Function2<Recomposer.State, Continuation<in Boolean>, Any?> {

    /**
     * Holds the state passed to create; invokeSuspend casts it back, so it must be a
     * Recomposer.State.
     */
    @JvmField
    var result: Any? = null

    /**
     * The no-argument constructor always throws NullPointerException, so usable instances come
     * only from the two-argument constructor.
     */
    constructor() : super(0) {
        throw NullPointerException()
    }

    @Suppress("UNCHECKED_CAST")
    constructor(arity: Int, completion: Continuation<*>?) : super(arity, completion as Continuation<Any?>?)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Arity 2 matches the state and continuation parameters.
        val continuation = RecomposerJoinContinuation(2, completion)
        continuation.result = value
        @Suppress("UNCHECKED_CAST")
        return continuation as Continuation<Unit>
    }

    /**
     * This never suspends: invokeSuspend returns the Boolean directly, so the caller gets the
     * answer without a resume.
     */
    override fun invoke(state: Recomposer.State, completion: Continuation<in Boolean>): Any? =
        (create(state, completion) as RecomposerJoinContinuation).invokeSuspend(kotlin.Result.success(Unit))

    /**
     * A failed resume result is thrown first; the answer is true only for ShutDown, compared
     * by identity.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        result.throwOnFailure()
        return (this.result as Recomposer.State) === Recomposer.State.ShutDown
    }
}
