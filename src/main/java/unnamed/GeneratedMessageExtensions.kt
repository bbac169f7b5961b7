package unnamed

/**
 * Generated message extension fields with non-repeated primitive types
 * (i.e. single instance of integer, string, etc.) use method "hasExtension" and "getExtensionValue"
 *
 * In this case, the method returns null if the extension is not present
 */
fun <M : LiteMessage.Extendable<M>, T> LiteMessage.Extendable<M>.getExtension(
    extension: LiteMessage.Extension<M, T>,
): T? = if (this.hasExtension(extension)) {
   getExtensionValue(extension)
} else {
    null
}

/**
 * Generated message extension fields with repeated primitive types
 * (i.e. list of integer, string, etc.) are read from the message's extension fields
 *
 * In this case, the method returns null if the extension has no element at [index]
 */
fun <M : LiteMessage.Extendable<M>, T> LiteMessage.Extendable<M>.getRepeatedExtension(
    extension: LiteMessage.Extension<M, List<T>>,
    index: Int,
): T? {
    checkContainingType(extension)
    val fields = this.extensions
    val descriptor = extension.descriptor
    // Non-repeated extensions are rejected before any field is read.
    if (!descriptor.isRepeated) {
        throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
    }
    val value = fields.getField(descriptor)
    // An absent field counts as size 0, so any index gets null; with two elements, index 2 also
    // returns null.
    return if (index < (if (value == null) 0 else (value as List<*>).size)) {
        checkContainingType(extension)
        if (!descriptor.isRepeated) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        val list = fields.getField(descriptor) ?: throw IndexOutOfBoundsException()
        // The stored element goes back through the extension's conversion before the unchecked
        // cast to T.
        @Suppress("UNCHECKED_CAST")
        extension.fromFieldValue((list as List<*>)[index]) as T
    } else {
        null
    }
}
