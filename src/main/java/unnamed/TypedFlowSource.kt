package unnamed

/**
 * Adds no members and only gives Flow3 its own type name.
 */
interface TypedFlowSource<T> : Flow3<T> {
}
