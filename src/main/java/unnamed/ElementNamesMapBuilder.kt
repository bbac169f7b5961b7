package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonNames

/**
 * The alternative names of a descriptor's elements (each element's [JsonNames] annotation), with the
 * element index that each stands for.
 */
class ElementNamesMapBuilder(private val descriptor: SerialDescriptor, private val json: JsonSerializer) {
    @OptIn(ExperimentalSerializationApi::class)
    operator fun invoke(): Map<String, Int> {
        val names = HashMap<String, Int>()
        for (index in 0 until descriptor.elementsCount) {
            val alternatives = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull() ?: continue
            for (name in alternatives.names) {
                val previous = names.put(name, index)
                // One name may stand for one element only.
                if (previous != null && previous != index) {
                    throw SerializationException(
                        "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the names " +
                            "for property ${descriptor.getElementName(previous)} in ${descriptor.serialName}"
                    )
                }
            }
        }
        return names
    }
}
