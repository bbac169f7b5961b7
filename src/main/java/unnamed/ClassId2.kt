package unnamed

/** kotlin-reflect's class id (`topLevel`, `asString`), under the name that the descriptor copies use. */
typealias ClassId2 = kotlin.reflect.jvm.internal.impl.name.ClassId
