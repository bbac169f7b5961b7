package unnamed

/** A source that a child view model is provided from. */
interface ProvisionSource<A, B, C> {
    /** The source bound for one child: it holds the source that it was made from. */
    class Bound<A, B, C>(@JvmField val source: ProvisionSource<A, B, C>)
}
