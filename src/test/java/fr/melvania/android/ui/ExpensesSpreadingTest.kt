package fr.melvania.android.ui

import bankserver.BankServer
import com.adobe.marketing.mobile.MobileCore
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

/** The expenses spreading, from the spreading block of the revolving credit's page on the home screen. */
@RunWith(RobolectricTestRunner::class)
class ExpensesSpreadingTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }
    private val alice = server.bank.customers.getValue("10011001")
    private val phone = StartApp()

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
    }

    /** Logged in, the first purchase chosen on the selection and the period screen open. */
    private fun toPeriod(): String {
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris", "tap:Crédit renouvelable", "tap:btSpreadExpenses", "wait:3000").forEach { phone.step(it) }
        val selection = phone.screen("selection")
        // The outside account's purchases as the bank server lists them.
        assertTrue(selection, "screen: ce_mobile_presentation_step2_form" in selection && "Banque du Port" in selection &&
            "Supermarche" in selection && "Electromenager" in selection)
        phone.step("tap:transactionView")
        // The chosen debit's row and labelled total, each shown once with its minus sign and two decimals.
        val chosen = phone.screen("chosen")
        assertTrue(chosen, "-: -86,40 €" in chosen && "fieldLabel: Total sélectionné\n  fieldText: -86,40 €" in chosen && "--" !in chosen)
        listOf("tap:btnExpensesSpreadSelectionConfirm", "wait:2000").forEach { phone.step(it) }
        return phone.screen("period")
    }

    @Test
    fun chosenPurchaseIsSpreadOnTheCredit() {
        val period = toPeriod()
        // The simulation of the chosen 86,40 over 3, 6 and 10 months, its monthly payments in euros.
        assertTrue(period, "screen: expensesSpreadingPeriodSelection" in period && "10 mois" in period && "Mensualité de 30,23 €" in period)
        listOf("tap:spreadExpensesConfirm", "wait:2000").forEach { phone.step(it) }
        val confirmed = phone.screen("confirmed")
        assertTrue(confirmed, "screen: ce_mobile_presentation_confirmation" in confirmed && "Votre étalement est enregistré" in confirmed)
        // Its analytics carry the spread amount with one minus sign.
        assertEquals("-86", MobileCore.dispatched.mapNotNull { (it.data["contextdata"] as? Map<*, *>)?.get("montant") }.last())
        val supermarket = alice.outsideAccount.transactions.first { it.label == "Supermarche" }
        assertTrue(supermarket.refunded)
        assertEquals(1286.40, alice.account("10001234567").used, 0.001)
        // Its button leaves the spreading for the home; so does back on the selection.
        phone.step("tap:Terminer")
        assertTrue(phone.screen("finished"), "screen: home_nav" in phone.screen("finished"))
        listOf("tap:btSpreadExpenses", "wait:1000", "back").forEach { phone.step(it) }
        assertTrue(phone.screen("selection left"), "screen: home_nav" in phone.screen("selection left"))
    }

    @Test
    fun periodsUpArrowReturnsToTheHome() {
        toPeriod()
        val period = (phone.current() as HostActivity<*>).navHostFragment().childFragmentManager.primaryNavigationFragment as ExpensesSpreadingPeriodSelection
        // The toolbar's up arrow (NavigateToAccount) goes to the home, which the spreading came from.
        (android.widget.Toolbar::class.java.getDeclaredField("mNavButtonView").apply { isAccessible = true }
            .get(period.binding.toolbarLayout.toolbar) as android.view.View).performClick()
        phone.step("wait:0")
        val home = phone.screen("up")
        assertTrue(home, "screen: home_nav" in home && "btSpreadExpenses: Étaler mes dépenses" in home)
    }

    @Test
    fun periodsCloseItemAndInfosCloseLeaveTheSpreadingForTheHome() {
        toPeriod()
        val period = (phone.current() as HostActivity<*>).navHostFragment().childFragmentManager.primaryNavigationFragment as ExpensesSpreadingPeriodSelection
        // The period's close item (ViewEventHandler) pops the spreading's graph; the home stays under it.
        period.binding.toolbarLayout.toolbar.menu.performIdentifierAction(R.id.action_alert, 0)
        phone.step("wait:0")
        assertTrue(phone.screen("closed"), "screen: home_nav" in phone.screen("closed") && "btSpreadExpenses" in phone.screen("closed"))
        // No outside account linked: the spreading opens its info page, whose toolbar's close (NavigationClickListener2) does the same.
        alice.outsideAccount.synced = false
        listOf("tap:btSpreadExpenses", "wait:3000").forEach { phone.step(it) }
        val info = (phone.current() as HostActivity<*>).navHostFragment().childFragmentManager.primaryNavigationFragment as ExpensesSpreadingInfo
        (android.widget.Toolbar::class.java.getDeclaredField("mNavButtonView").apply { isAccessible = true }
            .get(info.binding.toolbarLayout.toolbar) as android.view.View).performClick()
        phone.step("wait:0")
        assertTrue(phone.screen("info closed"), "screen: home_nav" in phone.screen("info closed") && "btSpreadExpenses" in phone.screen("info closed"))
    }

    @Test
    fun refusedSpreadingOpensTheFailure() {
        toPeriod()
        // The credit has no room left by the time the spreading is sent: the bank refuses it.
        alice.account("10001234567").used = 3000.0
        listOf("tap:spreadExpensesConfirm", "wait:2000").forEach { phone.step(it) }
        val refused = phone.screen("refused")
        assertTrue(refused, "screen: expensesSpreadingFailure" in refused && "Étalement de mes achats" in refused)
        assertTrue(alice.outsideAccount.transactions.none { it.refunded })
    }
}
