package fr.melvania.android.ui.pin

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
import unnamed.PinByAppWorkflowAction

/** The pin-by-app workflow: its global action opened from the home (its only caller, the cards' reminder, sits on the unbuilt cards overview). */
@RunWith(RobolectricTestRunner::class)
class PinByAppTest {

    private val server = BankServer.startSeeded(0).also {
        System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl())
        System.setProperty("melvania.pinServerUrl", it.baseUrl() + "pp/MONEXT/")
    }

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
    }

    @Test
    fun strongAuthenticationOnTheBanksPageThenTheCardsPin() {
        val phone = StartApp()
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        val navController = (phone.current() as HostActivity<*>).navigationController()
        navController.navigate(PinByAppWorkflowAction("1234"))
        phone.step("wait:500")
        // The splash opened the challenge; its page, served by the bank, asks for the secure code.
        assertEquals(phone.screen("page"), R.id.pinByAppActivationWebView, navController.currentDestination?.id)
        phone.step("type:web:code=123456")
        phone.step("tap:Valider")
        phone.step("wait:2000")
        assertEquals(phone.screen("validated"), R.id.pinByAppFragment, navController.currentDestination?.id)
    }
}
