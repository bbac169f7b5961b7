package unnamed

/** kotlin-reflect's list that keeps none or one element without an array, under the name that ChainedScope uses. */
typealias CompactList<E> = kotlin.reflect.jvm.internal.impl.utils.SmartList<E>
