package unnamed

/** kotlin-reflect's projection of a type argument (`in`, `out` or none), under the name that the type copies use. */
typealias ProjectionKind = kotlin.reflect.jvm.internal.impl.types.Variance
