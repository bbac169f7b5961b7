package unnamed

/** A type's attributes, as AttributedDelegate names them. */
typealias TypeAttributeSet = TypeAttributes
