package unnamed

import com.solraren.android.internal.core.telemetry.event.AppLifeCycleEvent
import com.solraren.android.internal.core.telemetry.event.a_2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * The telemetry event's sealed descriptor: its "type" (the subclass's name) and its "value", a
 * contextual descriptor of the event's kinds (the app's life cycle event is the one kind here).
 */
@OptIn(InternalSerializationApi::class)
internal class TelemetryEventSerializer(private val serializerProvider: SealedClassSerializer<*>) :
  (ClassSerialDescriptorBuilder) -> Unit {
  override fun invoke(builder: ClassSerialDescriptorBuilder) {
    builder.element("type", String.serializer().descriptor)
    val kinds = buildSerialDescriptor(
      "kotlinx.serialization.Sealed<${serializerProvider.baseClass.simpleName}>",
      SerialKind.CONTEXTUAL,
    ) {
      element(AppLifeCycleEvent::class.java.name, a_2.serializer().descriptor)
    }
    builder.element("value", kinds)
  }
}
