package unnamed

/** An element of the type model that `TypeCheckFunction` tests for `MarkerInterface`. */
interface ModelElement
