package fr.melvania.android.ui

import bankserver.BankServer
import fr.melvania.android.StartApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsService
import unnamed.BaseToolbarFragment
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

    /** Opens the cash transfer's graph from its card on the after-sales page and types the amount; returns the review. */
    private fun cashTransferReview(amount: String): String {
        home()
        listOf("tap:btnWithdrawalModify", "wait:1000").forEach { phone.step(it) }
        val sav = phone.screen("sav")
        assertTrue(sav, "cashTransferEntryPoint: \n  presentationLayout: \n  presentationTitle: Faire un virement" in sav)
        listOf("tap:cashTransferEntryPoint", "wait:200", "tap:btCashTransferAccess", "type:secondField=$amount", "wait:500",
            "tap:btCashTransferAmountSelectionValidation").forEach { phone.step(it) }
        val review = phone.screen("review")
        // The review shows the bank's simulation: 150 € due in cash.
        assertTrue(review, "screen: cashTransferResult" in review && "150,00 € à régler comptant" in review && Regex("avant le \\d\\d/\\d\\d/\\d{4}").containsMatchIn(review))
        return review
    }

    @Test
    fun cashTransferPastWhatIsDueIsBroughtBackToIt() {
        // 150 € are due in cash: what stays in cash cannot go below zero, so 500 becomes 150.
        val review = cashTransferReview("500")
        assertTrue(review, "Virement de 150,00 €" in review)
        listOf("tap:btCashTransferResultValidation", "tap:btCashTransferSuccessValidation").forEach { phone.step(it) }
        assertTrue(phone.screen("finish"), "screen: savHome" in phone.screen("finish"))
        assertEquals(1350.0, account().used, 0.001)
    }

    @Test
    fun cashTransferMovesTheAmountOntoTheCredit() {
        val review = cashTransferReview("100")
        assertTrue(review, "Virement de 100,00 €" in review && "dont 50,00 € restants" in review)
        phone.step("tap:btCashTransferResultValidation")
        val done = phone.screen("confirm")
        assertTrue(done, "screen: cashTransferSuccess" in done)
        phone.step("tap:btCashTransferSuccessValidation")
        // It ends where it started, on the after-sales page.
        assertTrue(phone.screen("finish"), "screen: savHome" in phone.screen("finish"))
        assertEquals(1300.0, account().used, 0.001)
    }

    private fun account() = server.bank.customers["10011001"]!!.account(revolving)

    /** From the home's withdrawal block to the after-sales page, then the modulation's review of 80 € a month. */
    private fun modulationReview(): String {
        home()
        listOf("tap:btnWithdrawalModify", "wait:1000", "tap:withdrawalModulationEntryPoint", "type:monthlyAmountInput=80", "wait:1000")
            .forEach { phone.step(it) }
        // The bank's simulation shows once it comes.
        val amount = phone.screen("amount")
        assertTrue(amount, "monthlyAmountSimulation: Mensualité de 80,00 € sur 18 mois" in amount)
        phone.step("tap:monthlyAmountNext")
        val review = phone.screen("review")
        assertTrue(review, "screen: modulationPaymentResult" in review && "80,00 € par mois" in review
            && "mensualités de 80,00 €, puis une dernière de" in review && Regex("à partir du \\d\\d/\\d\\d/\\d{4}").containsMatchIn(review)
            && "fieldLabel: Taux annuel\n  fieldText: 19,80 %" in review)
        return review
    }

    @Test
    fun withdrawalModulationChangesTheMonthlyPayment() {
        modulationReview()
        phone.step("tap:btModulationPaymentValidation")
        val done = phone.screen("confirm")
        assertTrue(done, "screen: modulationPaymentSuccess" in done && "Prochain prélèvement de 80,00 €" in done)
        // The new deadline, then the one after it, each under its title.
        assertTrue(done, done.indexOf("pro_card_title: Prochaine échéance") in 0 until done.indexOf("pro_card_title: Échéance suivante"))
        assertEquals(80.0, account().monthlyPayment, 0.0)
    }

    @Test
    fun withdrawalModulationRefusedByTheBankShowsItsFailure() {
        modulationReview()
        // The credit is repaid meanwhile: the bank refuses to change a monthly payment that nothing is due on.
        account().used = 0.0
        phone.step("tap:btModulationPaymentValidation")
        val failed = phone.screen("refused")
        assertTrue(failed, "screen: withdrawalModulationFailure" in failed)
        assertEquals(60.0, account().monthlyPayment, 0.0)
    }

    private fun dtsSelection() {
        home()
        listOf("tap:btnWithdrawalModify", "wait:1000").forEach { phone.step(it) }
        val sav = phone.screen("sav")
        assertTrue(sav, "presentationTitle: Modifier ma mensualité" in sav && "presentationTitle: Transférer mes paiements en plusieurs fois" in sav)
        listOf("tap:dtsTransferEntryPoint", "wait:1000").forEach { phone.step(it) }
    }

    @Test
    fun dtsTransferMovesTheChosenPartOntoTheCredit() {
        dtsSelection()
        // Each row's card is bound by the first commit's ItemDataBinding: the part's label and funding date.
        val rows = phone.screen("rows")
        assertTrue(rows, "Achat TV" in rows && "Achat velo" in rows && Regex("dtsDateText: \\d\\d/\\d\\d/\\d{4}\n") in rows)
        listOf("tap:dtsCard", "wait:500", "tap:btDtsTransferSelectionValidation").forEach { phone.step(it) }
        val review = phone.screen("review")
        assertTrue(review, "Montant transféré sur le crédit renouvelable : 480,00 €" in review)
        phone.step("tap:btDtsTransferResultValidation")
        val done = phone.screen("confirm")
        assertTrue(done, "screen: dtsTransferSuccess" in done)
        assertEquals(listOf("Achat velo"), account().specialRevolving.map { it.label })
        assertEquals(1680.0, account().used, 0.0)
        phone.step("tap:btDtsTransferSuccessValidation")
        assertTrue(phone.screen("finished"), "screen: home_nav" in phone.screen("finished"))
    }

    @Test
    fun dtsTransferWithNothingChosenIsRefused() {
        dtsSelection()
        // With nothing chosen the selection's button is disabled, as its binding keeps it: a tap stays on the selection.
        assertFalse((phone.current() as HostActivity<*>).findViewById<android.view.View>(fr.melvania.android.R.id.btDtsTransferSelectionValidation)!!.isEnabled)
        phone.step("tap:btDtsTransferSelectionValidation")
        assertTrue(phone.screen("nothing"), "screen: dtsTransferSelection" in phone.screen("nothing"))
        // A second tap on the chosen part takes it back out: its box is unticked and nothing is chosen again.
        val selection = phone.current() as HostActivity<*>
        val box = selection.findViewById<android.widget.CheckBox>(fr.melvania.android.R.id.dtsCheckBox)!!
        listOf("tap:dtsCard", "wait:500").forEach { phone.step(it) }
        assertTrue(box.isChecked)
        listOf("tap:dtsCard", "wait:500").forEach { phone.step(it) }
        assertFalse(box.isChecked)
        assertFalse(selection.findViewById<android.view.View>(fr.melvania.android.R.id.btDtsTransferSelectionValidation)!!.isEnabled)
        listOf("tap:dtsCard", "wait:500", "tap:btDtsTransferSelectionValidation").forEach { phone.step(it) }
        // The review's toolbar arrow (FragmentClickListener) goes up to the selection.
        val review = (phone.current() as HostActivity<*>).navHostFragment().childFragmentManager.primaryNavigationFragment as BaseToolbarFragment<*>
        (android.widget.Toolbar::class.java.getDeclaredField("mNavButtonView").apply { isAccessible = true }.get(review.toolbar) as android.view.View).performClick()
        assertTrue(phone.screen("up"), "screen: dtsTransferSelection" in phone.screen("up"))
        assertEquals(2, account().specialRevolving.size)
    }
}
