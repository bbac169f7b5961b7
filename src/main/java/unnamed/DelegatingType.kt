package unnamed

/** A wrapped type that answers with its delegate's constructor and carries its own attributes. */
abstract class DelegatingType(val delegate: AbstractAnnotatedType) : WrappedType() {
    override val constructor: TypeConstructor
        get() = delegate.constructor

    abstract fun getAttributes(): TypeAttributeSet

    /** The same wrapper around another delegate. */
    abstract fun copyWithDelegate(delegate: AbstractAnnotatedType): WrappedType
}
