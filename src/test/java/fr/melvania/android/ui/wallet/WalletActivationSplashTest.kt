package fr.melvania.android.ui.wallet

import bankserver.BankServer
import fr.melvania.android.R
import androidx.core.os.bundleOf
import fr.melvania.android.StartApp
import fr.melvania.android.model.CardPaymentOption
import fr.melvania.android.model.cards.Card
import fr.melvania.android.model.cards.CardActivationStatus
import fr.melvania.android.model.cards.CardNetwork
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsService
import unnamed.DataModule
import unnamed.HostActivity

/** The wallet's activation splash (no built screen leads there), opened as the wallet graph's destination over the home screen. */
@RunWith(RobolectricTestRunner::class)
class WalletActivationSplashTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
    }

    @Test
    fun theSplashLoadsTheProfileThenStopsAtTheWalletSdk() {
        val phone = StartApp()
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        val navController = (phone.current() as HostActivity<*>).navigationController()
        navController.graph.addAll(navController.navInflater.inflate(R.navigation.navigation_wallet))
        val card = Card("1234", "10001234567", "ALICE MARTIN",
            CardNetwork.MASTERCARD, "", CardActivationStatus.ACTIVE, paymentOption = CardPaymentOption.DEFERRED_DEBIT)
        navController.navigate(R.id.walletActivationSplashScreen, bundleOf("card" to card))
        assertTrue(phone.screen("splash"), "screen: walletActivationSplashScreen" in phone.screen("splash"))
        // The loaded profile connects the wallet SDK, whose controller decodes hidden strings as it loads.
        val stop = assertThrows(LinkageError::class.java) { phone.step("wait:300") }
        assertTrue("$stop", generateSequence<Throwable>(stop) { it.cause }.any { "hidden strings are not decoded here" in "${it.message}" })
    }
}
