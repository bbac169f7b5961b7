package fr.melvania.android.ui.pin

import bankserver.BankServer
import fr.melvania.android.R
import fr.melvania.android.StartApp
import android.view.View
import android.widget.Chronometer
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import fr.melvania.android.ui.PinByAppFragment
import androidx.navigation.NavController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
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
        assertEquals(phone.screen("pin"), "4821", digits(phone))
    }

    private fun digits(phone: StartApp) = listOf(R.id.pinDigit1, R.id.pinDigit2, R.id.pinDigit3, R.id.pinDigit4)
        .joinToString("") { phone.current()!!.findViewById<TextView>(it)!!.text }

    /** Text recognition runs off the main thread: a loaded machine may take longer than one wait. */
    private fun awaitPin(phone: StartApp) = repeat(20) { if (digits(phone) != "4821") phone.step("wait:500") }

    @Test
    fun thePinHidesWhenItsCountdownEndsAndRetryFetchesItAgain() {
        val (phone, _) = workflow("1234")
        listOf("type:web:code=123456", "tap:Valider", "wait:2000").forEach { phone.step(it) }
        awaitPin(phone)
        val screen = phone.current() as FragmentActivity
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<PinByAppFragment>().single()
        val countdown = screen.findViewById<Chronometer>(R.id.pinCountdown)!!
        // The chronometer's ticks, down to zero: the PIN hides and the dialog offers to show it again.
        repeat(fragment.pinCodeTimeout2 + 1) { countdown.onChronometerTickListener.onChronometerTick(countdown) }
        phone.step("wait:0")
        assertTrue(phone.screen("timeout"), ShadowDialog.getLatestDialog().isShowing)
        assertEquals("", digits(phone))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.pinResendView)!!.visibility)
        phone.step("tap:Afficher à nouveau")
        awaitPin(phone)
        assertEquals(phone.screen("retried"), "4821", digits(phone))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.pinResendView)!!.visibility)
    }

    @Test
    fun aCardThatTheBankDoesNotKnowEndsOnTheFailureAndLeavesTheWorkflow() {
        val (phone, navController) = workflow("9999")
        phone.step("type:web:code=123456")
        phone.step("tap:Valider")
        phone.step("wait:2000")
        assertEquals(phone.screen("refused"), R.id.pinByAppFailure, navController.currentDestination?.id)
        assertTrue(phone.screen("refused"), "resultTitle: Code secret indisponible" in phone.screen("refused"))
        phone.step("tap:actionBtnShowTransactions")
        assertTrue(phone.screen("left"), navController.currentDestination?.id !in
            setOf(R.id.pinByAppFailure, R.id.pinByAppFragment, R.id.pinByAppSplashScreen, R.id.pinByAppActivationWebView))
    }
}
