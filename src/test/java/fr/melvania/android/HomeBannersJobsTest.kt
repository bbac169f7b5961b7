package fr.melvania.android

import bankserver.BankServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DataModule

/** The home's banners (the bank's messages) and its notification prompt, each run as the start command runs them. */
@RunWith(RobolectricTestRunner::class)
class HomeBannersJobsTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }

    private val phone = StartApp()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("phone.notifications")
        unnamed.AnalyticsService.loggedIn = false
    }

    private fun home(login: String, password: String): String {
        phone.launch()
        listOf("type:icm=$login", "tap:loginBt", "type:web:password=$password", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        return phone.screen("home")
    }

    private fun after(step: String): String = phone.step(step).let { phone.screen(step) }

    /** Alice's special revolving parts: the bank's DTS message is a banner that opens her DTS transfer and closes for good. */
    @Test
    fun dtsBannerOpensTheDtsTransferAndItsCloseHidesIt() {
        val home = home("10011001", "Alice#2024")
        // The phone's notifications are on: no prompt.
        assertTrue(home, "screen: home_nav" in home && "captionText: Regroupez vos paiements" in home &&
            "subtitleText: Transférez vos paiements en plusieurs fois sur votre crédit renouvelable." in home)
        val dts = after("tap:btBannerCardAction")
        assertTrue(dts, "screen: dtsTransferSelection" in dts && "dtsDescriptionText: Achat TV" in dts &&
            "dtsDescriptionText: Achat velo" in dts)
        phone.step("back")
        val closed = after("tap:btBannerCardClose")
        assertTrue(closed, "screen: home_nav" in closed && "Regroupez vos paiements" !in closed)
    }

    /** With the phone's notifications off, the home opens the prompt; its close returns to the home (Bruno's: no banner). */
    @Test
    fun notificationsOffShowTheHomesPromptWhichCloses() {
        System.setProperty("phone.notifications", "off")
        val prompt = home("10021002", "Bruno#2024")
        assertTrue(prompt, "screen: nav_authorizeNotifications" in prompt && "btNotificationActivate: Activer" in prompt)
        val home = after("tap:btBottomSheetClose")
        assertTrue(home, "screen: home_nav" in home && "btNotificationActivate" !in home && "btBannerCardClose" !in home)
    }
}
