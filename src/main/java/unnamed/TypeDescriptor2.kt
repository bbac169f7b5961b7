package unnamed

/** A type parameter of a class or callable. */
interface TypeDescriptor2
