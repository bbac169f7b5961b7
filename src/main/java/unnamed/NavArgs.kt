package unnamed

/** Navigation's NavArgs, under the name that the screens' generated args classes of this package use. */
typealias NavArgs = androidx.navigation.NavArgs
