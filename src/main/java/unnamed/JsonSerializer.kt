package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/**
 * The JSON format as the project's copies of kotlinx-serialization-json name it: the served [Json]'s
 * settings, with a cache of what each descriptor's names map to.
 */
class JsonSerializer(@JvmField val format: Json) {
    val configuration: JsonConfiguration get() = format.configuration

    val schemaCache = SchemaCache()
}
