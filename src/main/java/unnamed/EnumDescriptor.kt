package unnamed

import kotlinx.serialization.KSerializer

/** Element serializers by serial name, written from SerialDescriptorBuilder, which adds one element per entry. */
class EnumDescriptor<T : Any>(val elements: Map<String, KSerializer<out T>>)
