/*
 * When invoked, builds the descriptor for the sealed TelemetryEvent hierarchy under a fixed serial
 * name, with no type-parameter descriptors, leaving element setup to a TelemetryEventSerializer
 * made from the given sealed-class serializer.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal class TelemetryEventFactory(private val serializerProvider: SealedClassSerializer<*>) :
  Function0<Any> {
  override fun invoke(): Any =
    buildSerialDescriptor(
      "com.solraren.android.internal.core.telemetry.event.TelemetryEvent",
      PolymorphicKind.SEALED,
      *emptyArray<SerialDescriptor>(),
      builder = TelemetryEventSerializer(serializerProvider),
    )
}
