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

    private val phone = StartApp()

    /** The screen after the app is launched and the steps are taken. */
    private fun run(vararg steps: String): String {
        phone.launch()
        steps.forEach { phone.step(it) }
        return phone.screen("steps")
    }

    @Test
    fun appOpensOnTheLoginScreen() {
        val screen = run()
        assertTrue(screen, "screen: LoginIdPassword" in screen && "loginBt: Se connecter" in screen)
    }

    @Test
    fun loginReachesTheHomeScreenWithItsBottomNavigationAndAccountTabs() {
        val home = run("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter",
            "tap:Accepter", "tap:J'ai compris")
        assertTrue(home, "== after steps: AppActivity" in home && "screen: home_nav" in home && "nav_view:" in home)
        // The revolving credit's page: 1 200 of its 3 000 used, its card; as the bank server holds them.
        assertTrue(home, "usedAmountText: 1200,00 €" in home && "txtCardDetailNumber: Se terminant par 1234" in home)
        // Shown in its tab, the revolving credit leaves no empty block of the home's own (home_cr).
        assertTrue(home, "Se terminant par null" !in home)
        phone.step("tap:Prêt personnel")
        // The personal loan's tab: 2 800 of its 8 000 repaid.
        val loan = phone.screen("tab")
        assertTrue(loan, "txtAccountOverviewItemSubtitle: N° 30001234567" in loan && "usedAmountText: 2800,00 €" in loan)
    }

    @Test
    fun wrongPasswordShowsTheAppsMessage() {
        val screen = run("type:icm=10011001", "tap:loginBt", "type:web:password=wrong", "tap:Se connecter")
        assertTrue(screen, "screen: LoginIdPassword" in screen && "errorText: Identifiant ou mot de passe incorrect." in screen)
    }

    @Test
    fun maintenanceFlagOpensTheMaintenanceScreen() {
        System.setProperty("firebase.remoteConfig", "feature_maintenance=true")
        val screen = run()
        assertTrue(screen, "== after steps: Maintenance" in screen && "Application en maintenance" in screen)
    }
}
