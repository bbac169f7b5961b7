package unnamed

import com.google.protobuf.ExtensionLite
import com.google.protobuf.GeneratedMessageLite

/**
 * Generated message extension fields with non-repeated primitive types
 * (i.e. single instance of integer, string, etc.) use method "hasExtension" and "getExtensionValue"
 *
 * In this case, the method returns null if the extension is not present
 */
fun <M : GeneratedMessageLite.ExtendableMessage<M, *>, T> GeneratedMessageLite.ExtendableMessage<M, *>.getExtensionOrNull(
    extension: ExtensionLite<M, T>,
): T? = if (this.hasExtension(extension)) {
   getExtension(extension)
} else {
    null
}

/**
 * Generated message extension fields with repeated primitive types
 * (i.e. list of integer, string, etc.) are read from the message's extension fields
 *
 * In this case, the method returns null if the extension has no element at [index]
 */
fun <M : GeneratedMessageLite.ExtendableMessage<M, *>, T> GeneratedMessageLite.ExtendableMessage<M, *>.getRepeatedExtension(
    extension: ExtensionLite<M, List<T>>,
    index: Int,
): T? {
    // The count checks the containing type and rejects non-repeated extensions ("getRepeatedField()
    // can only be called on repeated fields."); an absent field counts as size 0, so any index
    // gets null; with two elements, index 2 also returns null.
    return if (index < getExtensionCount(extension)) {
        // The stored element goes back through the extension's conversion.
        getExtension(extension, index)
    } else {
        null
    }
}
