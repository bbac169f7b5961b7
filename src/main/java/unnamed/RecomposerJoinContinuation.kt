package unnamed

/**
 * Suspend lambda that checks whether the observed state is [l65.d.ShutDown].
 */
@xi1(c = "androidx.compose.runtime.Recomposer\$join\$2", f = "Recomposer.kt", l = [], m = "invokeSuspend")
class RecomposerJoinContinuation : l56, br2<l65.d, qn0<in Boolean>, Any?> {

    @JvmField
    var result: Any? = null

    /**
     * Constructing without arity and completion always throws.
     */
    constructor() : super(0) {
        throw NullPointerException()
    }

    @Suppress("UNCHECKED_CAST")
    constructor(arity: Int, completion: qn0<*>?) : super(arity, completion as qn0<Any?>?)

    /**
     * Each call builds a fresh instance holding its own state, so concurrent invocations do not
     * share a value.
     */
    override fun create(value: Any?, completion: qn0<*>): qn0<Unit> {
        val continuation = RecomposerJoinContinuation(2, completion)
        continuation.result = value
        @Suppress("UNCHECKED_CAST")
        return continuation as qn0<Unit>
    }

    override fun invoke(state: l65.d, completion: qn0<in Boolean>): Any? =
        (create(state, completion) as RecomposerJoinContinuation).invokeSuspend(Unit)

    /**
     * td5.b is applied to the resume result first; the answer is true only for ShutDown, compared
     * by identity.
     */
    override fun invokeSuspend(result: Any?): Any? {
        td5.b(result)
        return (this.result as l65.d) === l65.d.ShutDown
    }
}
