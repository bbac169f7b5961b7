package unnamed

/**
 * Stateless singleton that writes and reads the value as one primitive long.
 */
object LongSerializer : ValueSerializer<Long> {
  override val descriptor: ValueDescriptor = PrimitiveDescriptor("kotlin.Long", PrimitiveKinds.LONG)
  override fun serialize(encoder: ValueEncoder, value: Long) = encoder.encodeLong(value)
  override fun deserialize(decoder: ValueDecoder): Long = decoder.decodeLong()
}
