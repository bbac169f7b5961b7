package fr.melvania.android.ui.dialog

import android.widget.ImageButton
import bankserver.BankServer
import fr.melvania.android.R
import fr.melvania.android.StartApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsService
import unnamed.DataModule
import unnamed.HostActivity

/** The payment-by-check sheet, opened over the home screen of a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class PaymentByCheckTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
    }

    @Test
    fun opensWithTheRecoveryAddressAndClosesByItsToolbar() {
        val phone = StartApp()
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        val navController = (phone.current() as HostActivity<*>).navigationController()
        navController.navigate(R.id.paymentByCheck)
        phone.step("wait:200")

        val screen = phone.screen("open")
        // The recovery department of the lender, its street prefixed with the account's recovery agency.
        assertTrue(screen, "screen: paymentByCheck" in screen && "Melvania Credit Recouvrement" in screen &&
            "TSA 40012 1 avenue du Port" in screen && "59800 Lille" in screen && "Informations complémentaires" in screen)

        val sheet = (phone.current() as HostActivity<*>).navHostFragment().childFragmentManager.primaryNavigationFragment as PaymentByCheck
        val toolbar = sheet.binding.actionButton.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        phone.step("wait:0")
        assertTrue(phone.screen("close"), navController.currentDestination?.id == R.id.home_nav)
    }
}
