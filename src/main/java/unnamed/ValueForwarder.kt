package unnamed

internal class ValueForwarder<in T>(
    private val sink: ValueSink<T>,
) : UnaryFunction<T, Unit> {
    override fun invoke(value: T) {
        this.sink.accept(value)
    }
}
