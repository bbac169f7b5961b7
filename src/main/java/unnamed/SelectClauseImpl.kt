/*
 * Holder for a select clause that keeps the clause object, the registration function, the
 * result-processing function and a factory for cancellation handlers, and returns each one
 * unchanged through the QueryMarker getters.
 */
package unnamed

internal class SelectClauseImpl<Q> constructor(
    clauseObject: ClauseOwner,
    @JvmField val regFunc: ThreeArgFunction<Any?, ChannelOperations<*>, Any?, Unit>,
    @JvmField val processResFunc: ThreeArgFunction<Any?, Any?, Any?, Any?>,
    onCancellation: OnCancellationFactory
) :
    QueryMarker<Q> {
    @JvmField
    val obj: Any? = clauseObject

    /**
     * Only ThreadArgFunction itself is checked at run time; its type arguments are erased, so a
     * factory of the wrong shape fails later, when it is called, not here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val onCancellationConstructor: ThreeArgFunction<ChannelOperations<*>, Any?, Any?, UnaryFunction<Throwable, Unit>> =
        onCancellation as ThreeArgFunction<ChannelOperations<*>, Any?, Any?, UnaryFunction<Throwable, Unit>>

    override fun getRegFunc(): ThreeArgFunction<Any?, ChannelOperations<*>, Any?, Unit> {
        return regFunc
    }

    override fun getObject(): Any? {
        return obj
    }

    override fun getOnCancellationConstructor(): ThreeArgFunction<ChannelOperations<*>, Any?, Any?, UnaryFunction<Throwable, Unit>> {
        return onCancellationConstructor
    }

    override fun getProcessResFunc(): ThreeArgFunction<Any?, Any?, Any?, Any?> {
        return processResFunc
    }
}
