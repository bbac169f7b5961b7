/*
 * Persists telemetry events as one JSON list in a file under the app's files directory, and keeps
 * a map of them keyed by event key as a cache. loadEvents fills the map from the file on first
 * use, and storeEvents merges new events into it and then rewrites the whole file from the map on
 * the IO dispatcher.
 */
package unnamed

import android.content.Context
import com.solraren.android.internal.core.telemetry.event.a_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class TelemetryEventStorage(
    val fileStore: FileExportPresenter,
    context: Context,
    val fileName: String
) {
    val storageDir = "${context.filesDir.absolutePath}${File.separator}cs${File.separator}telemetry"

    val eventsByKey = LinkedHashMap<String, a_2>()

    fun loadEvents(): List<a_2> {
        // An empty map counts as not loaded, so while no events exist the file is read again on
        // each call.
        if (eventsByKey.isNotEmpty()) {
            return eventsByKey.values.toList()
        }
        return fileStore
            .h(buildFilePath())
            .firstOrNull()
            ?.let {
                Json
                    .decodeFromString(ListSerializer(a_2.serializer()), it as String)
                    .also { events ->
                        eventsByKey.putAll(events.associateBy { it.key })
                    }
            } ?: emptyList()
    }

    suspend fun storeEvents(events: List<a_2>) {
        if (events.isEmpty()) {
            return
        }
        // Loading first keeps events already on file, since the rewrite below writes only the map.
        if (eventsByKey.isEmpty()) {
            loadEvents()
        }
        events.forEach { event ->
            val key = event.key
            eventsByKey[key]?.let {
                // An event whose key is already present is combined with the stored one through b.
                eventsByKey[key] = it.b(event)
            } ?: run {
                eventsByKey[key] = event
            }
        }

        withContext(Dispatchers.IO) {
            fileStore.f(storageDir)
            val toStore = Json.encodeToString(ListSerializer(a_2.serializer()), eventsByKey.values.toList())
            fileStore.j(
                buildFilePath(),
                toStore.toByteArray(kotlin.text.Charsets.UTF_8),
                false
            )
        }
    }

    fun buildFilePath(): String = "$storageDir${File.separator}$fileName"
}
