package unnamed

/** kotlin-reflect's name of a declaration, under the name that the scope copies use. */
typealias SimpleName = kotlin.reflect.jvm.internal.impl.name.Name
