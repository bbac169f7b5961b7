package unnamed

/** A declaration that types are made from: a class or a type alias. */
interface ClassifierDescriptor
