package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** A map of string keys to values of the given serializer, as the telemetry time storage keeps it. */
class SerializerWrapper<V>(valueSerializer: KSerializer<V>) :
    KSerializer<Map<String, V>> by MapSerializer(String.serializer(), valueSerializer)
