// Stand-in for the screen-analytics SDK's telemetry statistic: a monitor's samples (CPU or memory
// use) as their count, sum, least and greatest, merged record by record, kept as JSON.
package com.solraren.android.internal.core.telemetry.event

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

data class StatisticRecord(val count: Long, val sum: Double, val min: Double, val max: Double) {
    companion object {
        /** [newRecord] added to [old], or [newRecord] alone when there is no [old]. */
        fun a(newRecord: StatisticRecord, old: StatisticRecord?): StatisticRecord =
            if (old == null) newRecord
            else StatisticRecord(old.count + newRecord.count, old.sum + newRecord.sum,
                minOf(old.min, newRecord.min), maxOf(old.max, newRecord.max))

        fun serializer(): KSerializer<StatisticRecord> = RecordSerializer
    }

    private object RecordSerializer : KSerializer<StatisticRecord> {
        override val descriptor = buildClassSerialDescriptor("StatisticRecord") {
            element<Long>("count")
            element<Double>("sum")
            element<Double>("min")
            element<Double>("max")
        }

        override fun serialize(encoder: Encoder, value: StatisticRecord) = encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.count)
            encodeDoubleElement(descriptor, 1, value.sum)
            encodeDoubleElement(descriptor, 2, value.min)
            encodeDoubleElement(descriptor, 3, value.max)
        }

        override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
            var count = 0L
            val values = DoubleArray(3)
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> count = decodeLongElement(descriptor, 0)
                    else -> values[i - 1] = decodeDoubleElement(descriptor, i)
                }
            }
            StatisticRecord(count, values[0], values[1], values[2])
        }
    }
}
