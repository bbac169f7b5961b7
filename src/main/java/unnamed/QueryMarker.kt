package unnamed

/**
 * A select clause: the object it selects on, how it registers, how its result is processed and
 * what it makes to run on cancellation (SelectClauseImpl).
 */
internal interface QueryMarker<Q> {
    fun getObject(): Any?

    fun getRegFunc(): ThreeArgFunction<Any?, ChannelOperations<*>, Any?, Unit>

    fun getProcessResFunc(): ThreeArgFunction<Any?, Any?, Any?, Any?>

    fun getOnCancellationConstructor(): ThreeArgFunction<ChannelOperations<*>, Any?, Any?, UnaryFunction<Throwable, Unit>>?
}
