package unnamed

/** Extra information attached to a type, such as its annotations. */
class TypeAttributes
