/*
 * A DelegatingType that reports a fixed TypeAttributeSet and keeps that same set when
 * copyWithDelegate rewraps it around a new delegate.
 */
package unnamed

class AttributedDelegate(
        delegate: AbstractAnnotatedType,
        private val attributes: TypeAttributeSet
) : DelegatingType(delegate) {
    override fun getAttributes(): TypeAttributeSet {
        return attributes
    }

    override fun copyWithDelegate(delegate: AbstractAnnotatedType): WrappedType {
        return AttributedDelegate(delegate, attributes)
    }
}
