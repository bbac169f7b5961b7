package unnamed

/** Navigation's lazy arguments reader, under the name that the screens use. */
typealias LazyNavArgs<Args> = androidx.navigation.NavArgsLazy<Args>
