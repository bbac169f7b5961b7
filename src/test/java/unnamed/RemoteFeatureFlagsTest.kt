package unnamed

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The maintenance condition: the app's defaults keep it off, a published value turns it on. */
@RunWith(RobolectricTestRunner::class)
class RemoteFeatureFlagsTest {

    @After
    fun clearPublishedValues() {
        System.clearProperty(FirebaseRemoteConfig.VALUES_PROPERTY)
    }

    @Test
    fun maintenanceFlagFollowsTheDefaultsThenTheFetchedValues() {
        val flags = RemoteFeatureFlags()
        shadowOf(Looper.getMainLooper()).idle()
        val results = ArrayList<Boolean>()

        flags.fetchRemoteConfig { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(flags.remoteConfig.getBoolean("feature_maintenance"))
        assertTrue(flags.isFaqEnabled())

        System.setProperty(FirebaseRemoteConfig.VALUES_PROPERTY, "feature_maintenance=true,feature_faq=false")
        flags.fetchRemoteConfig { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(flags.remoteConfig.getBoolean("feature_maintenance"))
        assertFalse(flags.isFaqEnabled())
        assertEquals(listOf(true, true), results)
    }
}
