package unnamed

import com.solraren.android.internal.core.telemetry.event.StatisticRecord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TelemetryStatisticsStorageTest {

    @Test
    fun aStoredRecordMergesWithTheSavedOneAndIsReadBackByANewStorage() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        assertNull(TelemetryStatisticsStorage(FileExportPresenter(), context, "cpu").loadRecord())

        TelemetryStatisticsStorage(FileExportPresenter(), context, "cpu").store(StatisticRecord(2, 30.0, 10.0, 20.0))
        TelemetryStatisticsStorage(FileExportPresenter(), context, "cpu").store(StatisticRecord(1, 40.0, 40.0, 40.0))

        assertEquals(StatisticRecord(3, 70.0, 10.0, 40.0),
            TelemetryStatisticsStorage(FileExportPresenter(), context, "cpu").loadRecord())
        assertNull(TelemetryStatisticsStorage(FileExportPresenter(), context, "ram").loadRecord())
    }
}
