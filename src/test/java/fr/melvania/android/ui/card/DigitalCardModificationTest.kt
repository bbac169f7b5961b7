package fr.melvania.android.ui.card

import androidx.core.os.bundleOf
import bankserver.BankServer
import fr.melvania.android.R
import fr.melvania.android.StartApp
import fr.melvania.android.model.CardPaymentOption
import fr.melvania.android.model.cards.Card
import fr.melvania.android.model.cards.CardActivationStatus
import fr.melvania.android.model.cards.CardNetwork
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsService
import unnamed.DataModule
import unnamed.HostActivity

/** The digital card's modification, opened as the wallet graph's destination over the home screen of a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class DigitalCardModificationTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
    }

    private fun card(last4: String) = Card(last4, "10001234567", "ALICE MARTIN", CardNetwork.MASTERCARD, "",
        CardActivationStatus.ACTIVE, paymentOption = CardPaymentOption.DEFERRED_DEBIT)

    @Test
    fun confirmingTheNewCardTellsTheWorkflowAndGoesBack() {
        val phone = StartApp()
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        val navController = (phone.current() as HostActivity<*>).navigationController()
        val home = navController.currentBackStackEntry!!
        // As WalletFeature does: the wallet's graph merged into the main one.
        navController.graph.addAll(navController.navInflater.inflate(R.navigation.navigation_wallet))
        navController.navigate(R.id.digitalCardModification, bundleOf("newCard" to card("5678"), "oldCard" to card("1234")))
        phone.step("wait:200")
        val screen = phone.screen("open")
        // The new card over the old one (its last digits), with the card's payment option.
        assertTrue(screen, "digitalCardLabel: Votre carte ALICE MARTIN a été remplacée." in screen &&
            "txtCardDetailNumber: Se terminant par 1234" in screen && "digitalCardPaymentLabel: Débit différé" in screen)
        phone.step("tap:btDigitalCardModificationConfirm")
        assertTrue(phone.screen("confirm"), navController.currentDestination?.id == R.id.home_nav &&
            home.savedStateHandle.get<Boolean>("CREATE_DIGITAL_CARD_PERMISSION") == true)
    }
}
