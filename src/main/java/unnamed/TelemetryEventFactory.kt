package unnamed

internal class TelemetryEventFactory(private val serializerProvider: SerializerProvider) :
  Function0<Any> {
  /**
   * Builds a new descriptor on each call, serializing through TelemetryEventSerializer with
   * serializerProvider.
   */
  override fun invoke(): Any =
    buildClassDescriptor(
      "com.solraren.android.internal.core.telemetry.event.TelemetryEvent",
      bx4.a_2.a,
      emptyArray(),
      TelemetryEventSerializer(serializerProvider),
    )
}
