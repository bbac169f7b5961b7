package unnamed

/** The root of the compatibility classes. */
open class CompatRoot
