package unnamed

/** kotlin-reflect's filter of declarations by kind (FUNCTIONS, VARIABLES, ...), under the name that the scope copies use. */
typealias KindFilter = kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
