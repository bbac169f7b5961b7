package fr.melvania.android.ui.authentication

import bankserver.BankServer
import fr.melvania.android.R
import fr.melvania.android.StartApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsService
import unnamed.DataModule
import unnamed.HostActivity

/** The card enrolment for strong authentication and its settings, from the settings' security page of a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class StrongAuthenticationTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
    }

    @Test
    fun explainsThenEnrolsTheCardWithTheSecureCodeAfterAWrongOne() {
        val phone = StartApp()
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        val navController = (phone.current() as HostActivity<*>).navigationController()
        // The settings list (no way in from the running app), then its security page: not enrolled, its card offers the enrolment.
        navController.navigate(R.id.action_app_menu)
        phone.step("tap:security")
        assertTrue(phone.screen("security"), "badge: Désactivée" in phone.screen("security"))
        phone.step("tap:Activer")
        phone.step("wait:200")
        assertEquals(phone.screen("enrolment"), R.id.strongAuthentication, navController.currentDestination?.id)

        phone.step("tap:En savoir plus")
        assertTrue(phone.screen("more info"), "protège vos opérations" in phone.screen("more info"))
        phone.step("tap:Activer l'authentification forte")
        assertEquals(R.id.strongAuthentication, navController.currentDestination?.id)

        // The card's Monext page, served by the bank, asks for the secure code.
        phone.step("tap:strongAuthentificationCodeCard")
        assertTrue(phone.screen("page"), "web:code" in phone.screen("page"))
        phone.step("type:web:code=000000")
        phone.step("tap:Valider")
        // A wrong code is refused: the page stays, and the app is not called back.
        assertEquals(phone.screen("wrong code"), R.id.monextWebView, navController.currentDestination?.id)
        phone.step("type:web:code=123456")
        phone.step("tap:Valider")
        assertEquals(phone.screen("right code"), R.id.strongAuthentication, navController.currentDestination?.id)
    }

    @Test
    fun aCustomerWithNoCardIsRefusedAndEndsOnTheFailureScreen() {
        val phone = StartApp()
        phone.launch()
        listOf("type:icm=10041004", "tap:loginBt", "type:web:password=Denis#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        val navController = (phone.current() as HostActivity<*>).navigationController()
        navController.navigate(R.id.strongAuthentication)
        phone.step("wait:200")
        // The bank refuses the enrolment page of a customer who holds no card.
        assertEquals(phone.screen("refused"), R.id.strongAuthenticationFailure, navController.currentDestination?.id)
    }

    @Test
    fun settingsChangeTheCardOnTheMonextPageAndDisableTheEnrolmentOnTheBank() {
        val alice = server.bank.customers.getValue("10011001")
        alice.enrolmentStatus = 3
        val phone = StartApp()
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        val navController = (phone.current() as HostActivity<*>).navigationController()
        navController.navigate(R.id.action_app_menu)
        phone.step("tap:security")
        // Enrolled: the security page's card opens the strong authentication's settings.
        phone.step("tap:Désactiver")
        phone.step("wait:200")
        assertTrue(phone.screen("settings"), "Authentification forte activée" in phone.screen("settings"))

        // Changing the card asks first, then opens the bank's Monext page.
        phone.step("tap:Modifier ma carte")
        phone.step("tap:Modifier")
        phone.step("wait:200")
        assertEquals(phone.screen("card change"), R.id.monextWebView, navController.currentDestination?.id)
        phone.step("type:web:code=123456")
        phone.step("tap:Valider")
        phone.step("wait:200")
        assertEquals(phone.screen("card changed"), R.id.strongAuthenticationSettings, navController.currentDestination?.id)

        // Disabling asks first; confirmed, the bank no longer holds the customer as enrolled.
        phone.step("tap:Désactiver l'authentification forte")
        phone.step("tap:Désactiver")
        phone.step("wait:200")
        assertEquals(0, alice.enrolmentStatus)
        assertTrue(navController.currentDestination?.id != R.id.strongAuthenticationSettings)
    }
}
