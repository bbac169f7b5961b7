package unnamed

import com.solraren.android.internal.features.initialize.SolrarenModule
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GdprOptOutTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun optingOutDropsQueuedEventsAndForgetsOnlyTheUsersTracking() {
        SolrarenModule.a(app)
        val module = SolrarenModule.f()
        module.putBoolean(PreferenceKey.FORGET_ME, true)
        module.putBoolean(PreferenceKey.TRACKING_ENABLE, true)
        TrackingEventQueue.getInstance().enqueueEvent(AnalyticsEvent("Accounts", null, 14))
        val consent = PrefsStore(app, "cs_consent")
        consent.putBoolean("is_hide_event_pending", true)
        val storage = File(app.filesDir, "cs").apply { mkdirs() }
        val prefs = SdkPreferences()
        prefs.uploader = EventUploader(EventBucketStore(storage.path, 2))
        val upload = UploadTask("https://127.0.0.1/", "key", 1000, 1000, 3, "s1", 10, 1000)
        prefs.uploader.task = upload
        val wiper = GdprStorageWiper(app, StorageLocation(storage.path), SdkConsentStore(), RecordObservable(consent), prefs)
        val core = SdkCore(app, null, null, null, null, EventBuffer(), null, null, null, null, null, null)
        core.wiper = wiper

        GdprOptOutHandler(app).accept(core)
        upload.executor.shutdown()
        upload.executor.awaitTermination(5, TimeUnit.SECONDS)

        assertTrue(TrackingEventQueue.getInstance().pendingEvents.isEmpty())
        assertTrue(PrefsStore(app, "cs_app").getBoolean("optout_data_collection", false))
        assertFalse(module.prefs.contains(PreferenceKey.FORGET_ME.name))
        assertTrue(module.getBoolean(PreferenceKey.TRACKING_ENABLE, false))
        assertFalse(consent.getBoolean("is_hide_event_pending", false))
        // The bucket moves on and the finished upload wipes the stored files.
        assertEquals(1, prefs.uploader.bucketStore.bucketNumber)
        assertFalse(storage.exists())
    }

    @Test
    fun eventsAreDroppedUntilTrackingIsEnabled() {
        SolrarenModule.a(app)
        SolrarenModule.f().putBoolean(PreferenceKey.TRACKING_ENABLE, false)
        val queue = TrackingEventQueue.getInstance().pendingEvents
        queue.clear()
        TrackingEventQueue.getInstance().enqueueEvent(AnalyticsEvent("Cards", null, 14))
        assertTrue(queue.isEmpty())
    }
}
