package fr.melvania.android

import bankserver.BankServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DataModule

/** The start's jobs, each run as the start command runs them: the app against the bank server stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun stop() {
        server.stop()
        // The remote config stays activated in the process, as on a phone; the next test starts from none.
        System.clearProperty("firebase.remoteConfig")
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // Each test is a new start of the app: its process begins with no session open.
        unnamed.AnalyticsService.loggedIn = false
    }

    /** The screen after the app is launched and the steps are taken. */
    private fun run(vararg steps: String): String {
        val phone = StartApp()
        phone.launch()
        steps.forEach { phone.step(it) }
        return phone.screen("steps")
    }

    @Test
    fun appOpensOnTheLoginScreen() {
        val screen = run()
        assertTrue(screen, "screen: loginIdPassword" in screen && "loginBt: Se connecter" in screen)
    }

    @Test
    fun loginReachesTheHomeScreenWithItsBottomNavigationAndAccountTabs() {
        val screen = run("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter",
            "tap:Accepter", "tap:J'ai compris", "tap:Prêt personnel")
        assertTrue(screen, "== after steps: AppActivity" in screen && "screen: home_nav" in screen && "nav_view:" in screen)
        // The personal loan's tab: 2 800 of its 8 000 repaid, as the bank server holds it.
        assertTrue(screen, "txtAccountOverviewItemSubtitle: N° 30001234567" in screen && "usedAmountText: 2800,00 €" in screen)
    }

    @Test
    fun wrongPasswordShowsTheAppsMessage() {
        val screen = run("type:icm=10011001", "tap:loginBt", "type:web:password=wrong", "tap:Se connecter")
        assertTrue(screen, "screen: loginIdPassword" in screen && "errorText: Identifiant ou mot de passe incorrect." in screen)
    }

    @Test
    fun maintenanceFlagOpensTheMaintenanceScreen() {
        System.setProperty("firebase.remoteConfig", "feature_maintenance=true")
        val screen = run()
        assertTrue(screen, "== after steps: Maintenance" in screen && "Application en maintenance" in screen)
    }
}
