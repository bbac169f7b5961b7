/*
 * Keeps one StatisticRecord as JSON in a file under the app's files directory at cs/telemetry,
 * together with an in-memory copy. loadRecord returns the cached copy, or decodes the first entry
 * read from the file and caches it. store passes the new and the cached records to
 * StatisticRecord.a and writes the result on the IO dispatcher only when it differs from the
 * cache.
 */
package unnamed

import android.content.Context
import com.solraren.android.internal.core.telemetry.event.StatisticRecord
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class TelemetryStatisticsStorage(
    private val fileStorageUtil: FileExportPresenter,
    context: Context,
    private val fileName: String
) {
    private val storageDir =
        context.filesDir.absolutePath + File.separator + "cs" + File.separator + "telemetry"

    private var cachedRecord: StatisticRecord? = null

    suspend fun loadRecord(): StatisticRecord? {

        if (cachedRecord != null) {
            return cachedRecord
        }

        // If the file yields no entries, loadRecord returns null and the cache stays null, so the
        // next call reads the file again.
        val loadedRecords = fileStorageUtil.h(getFilePath())
        val record: StatisticRecord?
        if (loadedRecords.isNotEmpty()) {
            val savedStatisticsJson = loadedRecords[0]
            record = savedStatisticsJson.let {
                Json.decodeFromString(StatisticRecord.serializer().nullable, it)
            }
            cachedRecord = record
            return record

        }

        return null
    }

    suspend fun store(newRecord: StatisticRecord?) {

        // A null record is ignored and nothing is read or written.
        newRecord ?: return

        // Loading first means the stored record takes part in the combination after a restart, not
        // null.
        if (cachedRecord == null) {
            loadRecord()
        }

        val record = StatisticRecord.a(newRecord, cachedRecord)
        if (record == cachedRecord) {
            return
        }

        withContext(Dispatchers.IO) {

            fileStorageUtil.f(storageDir)
            val allStatsJson =
                Json.encodeToString(StatisticRecord.serializer(), record)
            val statsByteArray = allStatsJson.toByteArray(kotlin.text.Charsets.UTF_8)
            fileStorageUtil.j(getFilePath(), statsByteArray, appendToEnd = false)
            // The cache is updated only after the write call returns, so if writing throws, the
            // cache keeps the old record.
            cachedRecord = record
        }
    }

    fun getFilePath(): String {
        return storageDir + File.separator + fileName
    }
}
