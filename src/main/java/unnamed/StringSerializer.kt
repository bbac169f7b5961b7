/*
 * Serializer for Kotlin strings. Its descriptor declares a STRING primitive named "kotlin.String",
 * and serialize and deserialize pass the value straight to the encoder's and decoder's string
 * primitives.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object StringSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = PrimitiveDescriptor(
        "kotlin.String",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): String {
        return decoder.decodeString()
    }

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }

}
