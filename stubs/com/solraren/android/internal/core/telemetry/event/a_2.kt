// Stand-in for the screen-analytics SDK's telemetry event (TelemetryEvent, shrunk to a_2): a counted
// value under its key, merged by b with a later event of the same key, kept as JSON.
package com.solraren.android.internal.core.telemetry.event

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

abstract class a_2 {
    abstract val key: String
    abstract val value: Long

    abstract fun b(other: a_2): a_2

    companion object {
        fun serializer(): KSerializer<a_2> = EventSerializer
    }

    /** The SDK's one kind of event here is the app's life cycle; a stored event reads back as one. */
    private object EventSerializer : KSerializer<a_2> {
        override val descriptor = buildClassSerialDescriptor("TelemetryEvent") {
            element<String>("key")
            element<Long>("value")
        }

        override fun serialize(encoder: Encoder, value: a_2) = encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.key)
            encodeLongElement(descriptor, 1, value.value)
        }

        override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
            var key = ""
            var value = 0L
            while (true) {
                when (decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> key = decodeStringElement(descriptor, 0)
                    else -> value = decodeLongElement(descriptor, 1)
                }
            }
            AppLifeCycleEvent(key, value)
        }
    }
}
