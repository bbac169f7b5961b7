package unnamed

import android.net.Uri

/** Names read from descriptors. */
object PackedValue {
    /** The element names of the descriptor. */
    @JvmStatic
    fun collectNames(descriptor: SerialDescriptor): Set<String> {
        if (descriptor is StringSetProvider) return descriptor.getNames()
        val names = HashSet<String>(descriptor.elementsCount)
        for (i in 0 until descriptor.elementsCount) {
            names += descriptor.getElementName(i)
        }
        return names
    }

    /** Whether the uri is a MediaStore one: scheme content, authority media. */
    @JvmStatic
    fun isMediaStoreUri(uri: Uri?): Boolean = uri != null && "content" == uri.scheme && "media" == uri.authority
}
