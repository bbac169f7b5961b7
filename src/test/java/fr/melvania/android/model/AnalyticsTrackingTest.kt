package fr.melvania.android.model

import android.content.Context
import com.adobe.marketing.mobile.MobileCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AnalyticsTracker
import unnamed.AppPreferences
import unnamed.DialogScreen

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackingTest {

    private class Screen(override val screenName: String) : DialogScreen {
        override val screenCategory = object : DialogScreen.Category { override val description = "cards" }
        override val screenSubCategory = object : DialogScreen.Category { override val description = "detail" }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val tracker = AnalyticsTracker(context, AppPreferences(context))

    @Before
    fun clearEvents() = MobileCore.dispatched.clear()

    @Suppress("UNCHECKED_CAST")
    private fun lastContextData() = MobileCore.dispatched.last().data["contextdata"] as Map<String, String?>

    @Test
    fun repeatedScreenIsSentOnceAndAdobeDataWins() {
        val home = Screen("home")
        tracker.trackScreenView(home, mapOf("category" to "overridden"))
        tracker.trackScreenView(home, mapOf("category" to "overridden"))
        assertEquals(1, MobileCore.dispatched.size)
        assertEquals("home", lastContextData()["screen_name"])
        assertEquals("overridden", lastContextData()["category"])
        assertEquals("detail", lastContextData()["sub_category"])
        assertEquals("", lastContextData()["user_id"])
    }

    @Test
    fun dialogDoesNotReplaceTheScreenThatIsResentAfterIt() {
        val home = Screen("home")
        tracker.trackScreenView(home)
        tracker.trackDialog(Screen("popup"), emptyMap(), emptyMap())
        assertEquals(home, tracker.currentScreen!!.screen)
        tracker.resendPendingScreen()
        assertNull(tracker.pendingScreen)
        assertEquals(3, MobileCore.dispatched.size)
        assertEquals("home", MobileCore.dispatched.last().data["state"])
    }

    @Test
    fun userIdIsSentAsSaltedSha256() {
        context.getSharedPreferences(AppPreferences.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString(AppPreferences.KEY_USER_ID, "42").commit()
        tracker.trackScreenView(Screen("home"))
        val hash = lastContextData()["user_id"]!!
        assertEquals(64, hash.length)
        assertEquals(java.security.MessageDigest.getInstance("SHA-256").digest("SALT_PLACEHOLDER42".toByteArray())
            .joinToString("") { "%02x".format(it) }, hash)
    }
}
