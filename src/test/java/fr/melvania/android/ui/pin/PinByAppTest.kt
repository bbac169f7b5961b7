package fr.melvania.android.ui.pin

import bankserver.BankServer
import fr.melvania.android.R
import fr.melvania.android.StartApp
import android.widget.TextView
import androidx.navigation.NavController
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

    private fun workflow(partialNumber: String): Pair<StartApp, NavController> {
        val phone = StartApp()
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        val navController = (phone.current() as HostActivity<*>).navigationController()
        navController.navigate(PinByAppWorkflowAction(partialNumber))
        return phone to navController
    }

    @Test
    fun strongAuthenticationOnTheBanksPageThenTheCardsPin() {
        val (phone, navController) = workflow("1234")
        phone.step("wait:500")
        // The splash opened the challenge; its page, served by the bank, asks for the secure code.
        assertEquals(phone.screen("page"), R.id.pinByAppActivationWebView, navController.currentDestination?.id)
        phone.step("type:web:code=123456")
        phone.step("tap:Valider")
        phone.step("wait:2000")
        assertEquals(phone.screen("validated"), R.id.pinByAppFragment, navController.currentDestination?.id)
        // The PIN server's image is read by text recognition: Alice's PIN, a digit a box.
        val digits = listOf(R.id.pinDigit1, R.id.pinDigit2, R.id.pinDigit3, R.id.pinDigit4)
            .joinToString("") { phone.current()!!.findViewById<TextView>(it)!!.text }
        assertEquals(phone.screen("pin"), "4821", digits)
    }

    @Test
    fun aCardThatTheBankDoesNotKnowEndsOnTheFailureAndLeavesTheWorkflow() {
        val (phone, navController) = workflow("9999")
        phone.step("type:web:code=123456")
        phone.step("tap:Valider")
        phone.step("wait:2000")
        assertEquals(phone.screen("refused"), R.id.pinByAppFailure, navController.currentDestination?.id)
        phone.step("tap:actionBtnShowTransactions")
        assertTrue(phone.screen("left"), navController.currentDestination?.id !in
            setOf(R.id.pinByAppFailure, R.id.pinByAppFragment, R.id.pinByAppSplashScreen, R.id.pinByAppActivationWebView))
    }
}
