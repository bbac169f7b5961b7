package fr.melvania.android.ui.requests

import bankserver.BankServer
import bankserver.DocumentHandlers
import fr.melvania.android.StartApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnalyticsService
import unnamed.DataModule

/** The requests' jobs, from the logged-in home screen, as the start command takes them. */
@RunWith(RobolectricTestRunner::class)
class RequestsJobsTest {

    private var server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }

    private val phone = StartApp()

    private val alice = server.bank.customers.getValue("10011001")

    @After
    fun stop() {
        server.stop()
        AnalyticsService.loggedIn = false
    }

    private fun home(login: String = "10011001", password: String = "Alice#2024") {
        phone.launch()
        listOf("type:icm=$login", "tap:loginBt", "type:web:password=$password", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
    }

    private fun screen(vararg steps: String): String {
        steps.forEach { phone.step(it) }
        return phone.screen("steps")
    }

    @Test
    fun financialRequestFromTheHomeBlockIsSimulatedSentAndValidated() {
        home()
        // An empty amount is refused: the first step stays.
        val empty = screen("tap:btCrFinancial", "tap:financialRequestStep1Submit")
        assertTrue(empty, "screen: financialRequestStep1" in empty)
        // A decimal amount is taken too, and the step stays open.
        val decimal = screen("type:amountInput=999.5")
        assertTrue(decimal, "screen: financialRequestStep1" in decimal)
        // An empty monthly payment is refused too, against the monthly limits that the bank gives for the amount.
        val emptyMonthly = screen("type:amountInput=1000", "tap:financialRequestStep1Submit", "tap:financialRequestStep2Submit")
        assertTrue(emptyMonthly, "screen: financialRequestStep2" in emptyMonthly)
        val simulation = screen("type:amountInput=100", "tap:financialRequestStep2Submit")
        // The bank's simulation: the revolving credit's 1 200 used and the 1 000 asked, at 100 a month more.
        assertTrue(simulation, "screen: financialRequestStep3" in simulation &&
            "Vous demandez 1000 € avec une mensualité de 100 €." in simulation &&
            "fieldLabel: Montant total dû\n  fieldText: 2817,10 €" in simulation)
        val sent = screen("tap:financialRequestSubmit")
        assertTrue(sent, "screen: financialRequestValidationFragment" in sent &&
            "Votre demande de 1000 € a bien été envoyée." in sent)
        // Its button leaves through the review request, which completes without showing anything.
        val left = screen("tap:financialValidationAction")
        assertTrue(left, "screen: home_nav" in left)
    }

    /** The aggregation's bank list, from the spreading's info page that the bank's eligibility opens while no outside account is linked. */
    private fun bankList(): String {
        home()
        alice.outsideAccount.synced = false
        val info = screen("tap:Crédit renouvelable", "tap:btSpreadExpenses", "wait:3000")
        assertTrue(info, "screen: expensesSpreadingInfo" in info && "conditions générales Cpay Everywhere" in info)
        return screen("tap:spreadExpensesConfirm", "wait:1000")
    }

    @Test
    fun accountAggregationLinksTheBankOnItsPageThenOffersThePurchases() {
        val list = bankList()
        assertTrue(list, "screen: expensesSynchroBankSearch" in list && "Banque du Port" in list)
        val page = screen("tap:syncBankAccountBtn", "wait:1000")
        assertTrue(page, "screen: accountAggregationWebView" in page)
        val linked = screen("type:web:bank=Banque du Port", "tap:Valider", "wait:1000")
        assertTrue(linked, "screen: accountAggregationSuccess" in linked && alice.outsideAccount.synced)
        val purchases = screen("tap:actionBtnShowTransactions", "wait:3000")
        assertTrue(purchases, "screen: ce_mobile_presentation_step2_form" in purchases)
    }

    @Test
    fun aBankThatTheAggregatorDoesNotReachEndsOnTheFailureThenTheBankList() {
        bankList()
        val failed = screen("tap:syncBankAccountBtn", "wait:1000", "type:web:bank=Banque Lointaine", "tap:Valider", "wait:1000")
        assertTrue(failed, "screen: accountAggregationFailure" in failed && !alice.outsideAccount.synced)
        val back = screen("tap:actionBtnShowTransactions")
        assertTrue(back, "screen: expensesSynchroBankSearch" in back)
    }

    @Test
    fun anAccountWithNothingAvailableShowsTheBanksWarningInsteadOfTheRequest() {
        // Chloe's revolving credit is fully used: the bank answers not eligible.
        home("10031003", "Chloe#2024")
        val warning = screen("tap:btCrFinancial")
        assertTrue(warning, "screen: home_nav" in warning && "txtBottomSheetTitle: Action impossible" in warning)
    }

    /** The values that the profile doesn't hold: until they are typed, the form's button stays disabled. */
    private val rents = arrayOf("type:solvencyPrimaryRent=600", "type:solvencySecondaryRent=0", "type:solvencyOtherCredits=0")

    @Test
    fun solvencyFormOpensFromTheProspectsWarningFilledFromTheProfile() {
        // A customer with no account: the home offers the solvency form once.
        home("10041004", "Denis#2024")
        val form = screen("tap:firstButton", "tap:Marié(e)", *rents)
        // The profile's children and income, as the bank server holds them.
        assertTrue(form, "screen: solvencyForm" in form && "Concubinage" in form &&
            "solvencyChildren: \n  -: [0]" in form && "solvencyIncome: \n  -: [2100]" in form)
        val sent = screen("tap:Envoyer")
        assertTrue(sent, "screen: solvencySuccess" in sent && "Merci, vos informations financières ont bien été enregistrées." in sent)
        val finished = screen("tap:Terminer")
        assertTrue(finished, "screen: home_nav" in finished)
    }

    @Test
    fun aSolvencyFormThatTheBankCannotTakeShowsItsFailureThenTheFormToSendAgain() {
        home("10041004", "Denis#2024")
        // The bank unreachable, the filled form is not taken.
        val port = server.port()
        server.stop()
        val failed = screen("tap:firstButton", *rents, "tap:Envoyer", "wait:1000")
        assertTrue(failed, "screen: solvencyFormFailure" in failed && "resultTitle: Vos informations financières n'ont pas pu" in failed)
        // Back on the form, it stays there and, filled again, is sent once the bank answers.
        val back = screen("tap:actionBtnShowTransactions", "wait:500")
        assertTrue(back, "screen: solvencyForm" in back)
        server = BankServer.start(port).also { it.bank = server.bank; DocumentHandlers.install(it, server.bank) }
        val sent = screen(*rents, "tap:Envoyer")
        assertTrue(sent, "screen: solvencySuccess" in sent)
    }
}
