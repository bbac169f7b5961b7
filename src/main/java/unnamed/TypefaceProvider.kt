package unnamed

/** Gives the typefaces; the default provider adds nothing. */
open class TypefaceProvider
