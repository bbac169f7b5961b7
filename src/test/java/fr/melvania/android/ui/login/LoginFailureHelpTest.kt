package fr.melvania.android.ui.login

import bankserver.BankServer
import fr.melvania.android.StartApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DataModule

/** The login screen's help: its sheet, injected through the first commit's factory provider and factory. */
@RunWith(RobolectricTestRunner::class)
class LoginFailureHelpTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun stop() = server.stop()

    @Test
    fun theLoginScreensHelpOpensItsSheet() {
        val phone = StartApp()
        phone.launch()
        // The help shows under the message of a refused login.
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=wrong", "tap:Se connecter", "tap:btError").forEach { phone.step(it) }
        val help = phone.screen("help")
        assertTrue(help, "btLoginFailureId: J'ai perdu mon identifiant" in help && "btLoginFailureBlocked: Mon accès est bloqué" in help)
        // Its first button opens the login's help page, for a lost id.
        phone.step("tap:btLoginFailureId")
        val lostId = phone.screen("lost id")
        assertTrue(lostId, "screen: loginHelp" in lostId && "Problème d'identifiant" in lostId)
        // The cards opposition (no screen leads there, a link opens it): its toolbar's arrow goes back to the login.
        phone.step("open:loginCardsOpposition")
        val toolbar = phone.current()!!.findViewById<android.widget.Toolbar>(fr.melvania.android.R.id.actionButton)
        (android.widget.Toolbar::class.java.getDeclaredField("mNavButtonView").apply { isAccessible = true }.get(toolbar) as android.view.View).performClick()
        phone.step("wait:0")
        assertTrue(phone.screen("way back"), "screen: LoginIdPassword" in phone.screen("way back"))
    }
}
