package unnamed

/** A classifier that a scope finds by name: a class, or another declaration that names a type. */
interface Classifier : Declaration
