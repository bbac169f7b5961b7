/*
 * Serializes one value to JSON with the library's streaming encoder and writes directly into an
 * InternalJsonWriter. The file-level suppressions and the opt-in allow access to internal
 * kotlinx.serialization types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.internal.Composer
import kotlinx.serialization.json.internal.ComposerWithPrettyPrint
import kotlinx.serialization.json.internal.InternalJsonWriter
import kotlinx.serialization.json.internal.StreamingJsonEncoder
import kotlinx.serialization.json.internal.WriteMode

@OptIn(kotlinx.serialization.json.internal.JsonFriendModuleApi::class)
public fun <T> encodeTo(json: Json, output: InternalJsonWriter, serializer: SerializationStrategy<T>, value: T) {
    // The top-level encoder starts in object mode.
    val mode = WriteMode.OBJ
    // One empty slot for each WriteMode entry, passed to the encoder unfilled.
    val encoders: Array<JsonEncoder?> = arrayOfNulls(WriteMode.entries.size)
    // The prettyPrint setting in the Json configuration chooses the composer.
    val composer: Composer = if (json.configuration.prettyPrint) ComposerWithPrettyPrint(output, json) else Composer(output)
    StreamingJsonEncoder(composer, json, mode, encoders).encodeSerializableValue(serializer, value)
}
