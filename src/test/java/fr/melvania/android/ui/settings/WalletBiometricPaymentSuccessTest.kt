package fr.melvania.android.ui.settings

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

/** The biometric payment's success page, injected through the first commit's WalletSuccessInjectorFactory. */
@RunWith(RobolectricTestRunner::class)
class WalletBiometricPaymentSuccessTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
    }

    @Test
    fun theSuccessPageShowsAndItsButtonGoesBack() {
        val phone = StartApp()
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        val navController = (phone.current() as HostActivity<*>).navigationController()
        val home = navController.currentDestination?.id
        // No screen of the first commit leads here: it opens as its graph's destination.
        navController.navigate(R.id.walletBiometricPaymentSuccess)
        phone.step("wait:200")
        val page = phone.screen("success")
        assertTrue(page, "Vos paiements se valident désormais par biométrie." in page)
        phone.step("tap:Continuer")
        assertEquals(home, navController.currentDestination?.id)
    }
}
