package fr.melvania.android.ui.cards

import bankserver.BankServer
import fr.melvania.android.R
import fr.melvania.android.StartApp
import fr.melvania.android.model.LoadingState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsService
import unnamed.DataModule
import unnamed.HostActivity

/** The cards overview, opened over the home screen of a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class CardsOverviewTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
    }

    private fun open(serverDown: Boolean = false): StartApp {
        val phone = StartApp()
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        if (serverDown) server.stop()
        (phone.current() as HostActivity<*>).navigationController().navigate(R.id.cardsOverview)
        phone.step("wait:300")
        return phone
    }

    @Test
    fun listsTheCardsAndBlocksOne() {
        val phone = open()
        val screen = phone.screen("open")
        // Alice's card from the bank server, unlocked, its settings and the pin-by-app reminder.
        assertTrue(screen, "text: 1234" in screen && "autopay:" !in screen && "title: Bloquer temporairement ma carte" in screen &&
            "cardsOverviewContentPinReminder:" in screen)
        // The list has come in whole: the load is over.
        val overview = (phone.current() as HostActivity<*>).navHostFragment().childFragmentManager.primaryNavigationFragment as CardsOverview
        assertEquals(LoadingState.FINISHED, overview.cardsViewModel.loadingState().value)
        phone.step("tap:cardsOverviewContentBlock")
        phone.step("tap:Oui, bloquer")
        phone.step("wait:500")
        val blocked = phone.screen("blocked")
        // Reloaded from the server, the card now shows its lock (autopay) and hides its number; the sheet has closed.
        assertTrue(blocked, "autopay:" in blocked && "text: 1234" !in blocked && "Oui, bloquer" !in blocked)
        // Its switch shows it blocked: a tap unblocks it at once.
        phone.step("tap:cardsOverviewContentBlock")
        phone.step("wait:500")
        val unblocked = phone.screen("unblocked")
        assertTrue(unblocked, "autopay:" !in unblocked && "text: 1234" in unblocked && "Bloquer votre carte ?" !in unblocked)
    }

    @Test
    fun turnsContactlessOffThenOn() {
        val phone = open()
        // The bank has contactless on: the sheet offers to turn it off, and the switch follows the bank.
        phone.step("tap:cardsOverviewContentContactlessPayment")
        assertTrue(phone.screen("off?"), "Désactiver le sans contact ?" in phone.screen("off?"))
        phone.step("tap:Désactiver")
        phone.step("wait:500")
        assertTrue(server.bank.customers.getValue("10011001").cards[0].contactless.not())
        phone.step("tap:cardsOverviewContentContactlessPayment")
        assertTrue(phone.screen("on?"), "Activer le sans contact ?" in phone.screen("on?"))
        phone.step("tap:Activer")
        phone.step("wait:500")
        assertTrue(server.bank.customers.getValue("10011001").cards[0].contactless)
    }

    @Test
    fun aServerErrorOpensTheFailureScreen() {
        val phone = open(serverDown = true)
        val screen = phone.screen("error")
        assertTrue(screen, "screen: cardsFailure" in screen && "Une erreur est survenue" in screen)
    }

    @Test
    fun opensTheOppositionOfTheCard() {
        val phone = open()
        phone.step("tap:cardsOverviewContentOpposition")
        val screen = phone.screen("opposition")
        // The hotline that the bank gives for blocking the card, then the theft page with the card's hotlines.
        assertTrue(screen, "screen: cardsOpposition" in screen && "two_text_value: 0800000002" in screen && "-: Perte ou vol" in screen &&
            "two_text_value: 0800000000" in screen)
        phone.step("tap:Fraude")
        val fraud = phone.screen("fraud")
        assertTrue(fraud, "Envoyez votre déclaration à Melvania Credit Service Cartes, 59800 Lille." in fraud &&
            "btCardFraudDeclaration: Déclarer la fraude en ligne" in fraud)
    }
}
