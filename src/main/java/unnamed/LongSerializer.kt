/*
 * Serializes a Long as a primitive LONG named "kotlin.Long", writing and reading the value
 * directly through the encoder and decoder with no conversion.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LongSerializer : KSerializer<Long> {
  override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.Long", PrimitiveKind.LONG)
  override fun serialize(encoder: Encoder, value: Long) = encoder.encodeLong(value)
  override fun deserialize(decoder: Decoder): Long = decoder.decodeLong()
}
