package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The map serializers' key serializer: a map's keys as strings. */
object DefaultKeySerializer : KSerializer<String> by String.serializer()
