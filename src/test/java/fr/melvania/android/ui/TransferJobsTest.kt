package fr.melvania.android.ui

import android.os.Bundle
import bankserver.BankServer
import fr.melvania.android.R
import fr.melvania.android.StartApp
import fr.melvania.android.model.AccountOverview
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsService
import unnamed.DataModule
import unnamed.HostActivity

/** The transfers and modulations of a logged-in user's revolving credit, against the bank server stand-in. */
@RunWith(RobolectricTestRunner::class)
class TransferJobsTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }
    private val phone = StartApp()
    private val revolving = "10001234567"

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
    }

    private fun home(): HostActivity<*> {
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
        return phone.current() as HostActivity<*>
    }

    /** The revolving credit's entry point, added as its after-sales page adds it (under "arg_account"). */
    private fun entryPoint(host: HostActivity<*>, fragment: androidx.fragment.app.Fragment) {
        fragment.arguments = Bundle().apply { putParcelable("arg_account", AccountOverview(revolving, eligible = true, solvencyAlert = false)) }
        host.supportFragmentManager.beginTransaction().add(fragment, "entryPoint").commitNow()
    }

    /** Opens the cash transfer's graph for the revolving credit and types the amount; returns the review. */
    private fun cashTransferReview(amount: String): String {
        val host = home()
        entryPoint(host, CashTransferEntryPoint())
        host.navigationController().navigate(R.id.action_global_cash_transfer)
        listOf("wait:200", "tap:btCashTransferAccess", "type:secondField=$amount", "wait:500",
            "tap:btCashTransferAmountSelectionValidation").forEach { phone.step(it) }
        val review = phone.screen("review")
        // The review shows the bank's simulation: 150 € due in cash.
        assertTrue(review, "screen: cashTransferResult" in review && "150,00 € à régler comptant" in review)
        return review
    }

    @Test
    fun cashTransferPastWhatIsDueIsBroughtBackToIt() {
        // 150 € are due in cash: what stays in cash cannot go below zero, so 500 becomes 150.
        val review = cashTransferReview("500")
        assertTrue(review, "Virement de 150,00 €" in review)
        listOf("tap:btCashTransferResultValidation", "tap:btCashTransferSuccessValidation").forEach { phone.step(it) }
        val back = phone.screen("finish")
        assertTrue(back, "usedAmountText: 1350,00 €" in back)
    }

    @Test
    fun cashTransferMovesTheAmountOntoTheCredit() {
        val review = cashTransferReview("100")
        assertTrue(review, "Virement de 100,00 €" in review && "dont 50,00 € restants" in review)
        phone.step("tap:btCashTransferResultValidation")
        val done = phone.screen("confirm")
        assertTrue(done, "screen: cashTransferSuccess" in done)
        phone.step("tap:btCashTransferSuccessValidation")
        val back = phone.screen("finish")
        assertTrue(back, "screen: home_nav" in back && "usedAmountText: 1300,00 €" in back)
    }
}
