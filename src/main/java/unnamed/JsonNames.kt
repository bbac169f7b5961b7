package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.SerializationException

/**
 * Key for the per-descriptor map from alternative names to element indices.
 */
@JvmField
val elementIndexCacheKey = SchemaCache.Key<Map<String, Int>>()

/**
 * Returns the index of the element called [name], looking it up in a cached map of alternative
 * names when the configuration enables them. -3 means that no element has that name.
 */
fun SerialDescriptor.getElementIndex(name: String, json: JsonSerializer): Int {
    validateStructureKind(json)
    val elementIndex = getElementIndex(name)
    // -3 marks a missing name. A direct match returns without touching the alternative-name cache.
    if (elementIndex != -3) return elementIndex
    if (!json.configuration.useAlternativeNames) return elementIndex

    val nameAsDescriptorKey = elementIndexCacheKey
    val indicesBuilder = ElementNamesMapBuilder(this, json)
    val cache = json.schemaCache
    var indices: Map<String, Int>? = cache.get(this, nameAsDescriptorKey)
    // Built on first use and stored per descriptor under elementIndexCacheKey, so later lookups
    // reuse it.
    if (indices == null) {
        indices = indicesBuilder.invoke()
        val descriptorMaps = cache.map
        var keyMap = descriptorMaps[this]
        if (keyMap == null) {
            keyMap = ConcurrentHashMap(2)
            descriptorMaps[this] = keyMap
        }
        keyMap[nameAsDescriptorKey] = indices
    }
    return indices[name] ?: -3
}

fun SerialDescriptor.getElementIndexOrThrow(json: JsonSerializer, name: String, suffix: String): Int =
    getElementIndex(name, json).also {
        // Turns the -3 sentinel into an exception naming the descriptor and the missing element.
        if (it == -3)
            throw SerializationException("$serialName does not contain element with name '$name'$suffix")
    }

fun SerialDescriptor.validateStructureKind(json: JsonSerializer) {
    if (kind == StructureKindType.ClassKind.INSTANCE) {
        // the configuration is read but not used
        json.configuration
    }
}
