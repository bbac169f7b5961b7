package fr.melvania.android

import bankserver.BankServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DataModule
import unnamed.HostActivity

/** The accounts' jobs, each run as the start command runs them, from the logged-in home screen. */
@RunWith(RobolectricTestRunner::class)
class AccountsJobsTest {

    private val server = BankServer.startSeeded(0).also { System.setProperty(DataModule.BASE_URL_PROPERTY, it.baseUrl()) }

    private val phone = StartApp()

    @After
    fun stop() {
        server.stop()
        unnamed.AnalyticsService.loggedIn = false
    }

    /** The home screen of 10011001, whose revolving credit tab shows its buttons. */
    private fun home() {
        phone.launch()
        listOf("type:icm=10011001", "tap:loginBt", "type:web:password=Alice#2024", "tap:Se connecter", "tap:Accepter",
            "tap:J'ai compris").forEach { phone.step(it) }
    }

    private fun after(step: String): String = phone.step(step).let { phone.screen(step) }

    @Test
    fun revolvingCreditShowsItsContractItsTransactionsTheirDetailsAndThePendingOnes() {
        home()
        val contract = after("tap:btRevolvingCreditDetails")
        // The bank server's contract: 3 000 allowed, 1 200 used, 19,8 % TAEG, paid on the 5th.
        assertTrue(contract, "screen: revolvingCreditDetails" in contract && "fieldText: 3000,00 €" in contract &&
            "fieldText: 1200,00 €" in contract && "fieldText: 19,80 %" in contract && "fieldText: le 5 du mois" in contract)
        phone.step("back")
        val list = after("tap:Détails")
        assertTrue(list, "screen: transactions_dest" in list && "Retrait DAB : 120,00 €" in list)
        // The pending tab holds only the purchase not yet debited, below the credit's special revolving parts.
        val pending = after("tap:À venir")
        assertTrue(pending, "Librairie : 59,90 €" in pending && "Retrait DAB" !in pending.substringAfter("À venir") &&
            "Achat TV" in pending && "Achat velo" in pending)
        phone.step("back")
        val operation = after("tap:Librairie")
        assertTrue(operation, "screen: transactionOperationDetails" in operation && "transactionCategoryLabel: Achats" in operation &&
            "transactionAmount: 59,90 €" in operation && "transactionSign: Débit" in operation)
    }

    /** The revolving credit's withdrawal block: the bank's monthly payment and day; its title opens the payment by check. */
    @Test
    fun withdrawalBlockShowsTheMonthlyPaymentAndItsTitleOpensThePaymentByCheck() {
        home()
        val block = phone.screen("home")
        assertTrue(block, "txtWithdrawalTitle: Prélèvement de 60,00 € le 5 du mois" in block &&
            "btnWithdrawalModify: Modifier" in block && "btRevolvingCreditDetails: Détails du crédit" in block)
        val sheet = after("tap:txtWithdrawalTitle")
        assertTrue(sheet, "screen: paymentByCheck" in sheet && "TSA 40012" in sheet)
    }

    @Test
    fun personalLoanShowsItsDetailsAndItsInsurance() {
        home()
        // The tab's next deadline: the loan's 180 € on the 5th.
        val tab = after("tap:Prêt personnel")
        assertTrue(tab, "pro_card_account_amount: 180,00 €" in tab && "dayText: 05" in tab && "Erreur" !in tab)
        val loan = after("tap:Détails")
        // The bank server's loan: 8 000 over 48 months at 5,9 %, 5 200 still due, insured (DIM).
        assertTrue(loan, "screen: personalLoanDetails" in loan && "fieldText: 8000,00 €" in loan && "fieldText: 48 mois" in loan &&
            "fieldText: 5200,00 €" in loan && "fieldText: 5,90 %" in loan)
        val insurance = after("tap:DIM")
        assertTrue(insurance, "screen: personalLoanInsurance" in insurance && "insuranceLabel: Assurance DIM" in insurance &&
            "insuranceDescription: Deces, invalidite, incapacite *" in insurance)
    }

    @Test
    fun creditRequestsShowOnTheHomeThenTheirListAndAContractsInfo() {
        home()
        // The entry point (CreditRequestsFeature's fragment) shows the first of the bank's requests.
        assertTrue(phone.screen("home"), "btCreditRequests: Voir mes demandes de crédit" in phone.screen("home"))
        val list = after("tap:btCreditRequests")
        assertTrue(list, "screen: creditRequestsList" in list && "fieldText: 3000,00 €" in list && "fieldText: 8000,00 €" in list &&
            "fieldLabel: Date de la demande\n  fieldText: 01/03/2023" in list && "Se termine dans 48 mois" in list)
        val info = after("tap:overviewRibLink#2")
        assertTrue(info, "screen: nav_home_credit_requests_info" in info && "txtAccountOverviewItemTitle: Prêt personnel" in info &&
            "-: Accepte" in info && "-: Contrat en cours" in info)
    }

    /** No screen of the first commit leads to the after-sales pages, so they are opened as their destinations. */
    @Test
    fun afterSalesHomeAndHelpOpenAsTheirDestinations() {
        home()
        val controller = (phone.current() as HostActivity<*>).navigationController()
        controller.navigate(R.id.savHome)
        val sav = after("wait:300")
        // None of its entry points' features (report, cash transfer, withdrawal modulation, DTS) is registered.
        assertTrue(sav, "screen: savHome" in sav && "report: " in sav && "special_detail: " in sav)
        controller.navigate(R.id.savHelp)
        val help = after("wait:300")
        assertTrue(help, "screen: savHelp" in help && "Besoin d'aide ?" in help && "Par téléphone" in help)
    }

    /**
     * A 3-D Secure push opens the card payment authorisation (TransactionReceiver, as the messaging
     * service broadcasts it), which leads to its prompt. The ID Check
     * SDK stand-in has no enrolled device: accepting ends on the error screen, refusing shows the SDK's
     * error and closes the prompt. The phone's account in the SDK's store, which the device registration
     * writes through the hidden class tables, is added here as that registration would.
     */
    @Test
    fun pendingCardPaymentAcceptedEndsOnTheErrorScreenAndRefusedClosesThePrompt() {
        home()
        unnamed.AppContext.context = phone.current()!!.applicationContext
        unnamed.DatabaseUtils2.addAccount("10011001")
        val home = after("push:pushType=3DS,transactionId=t1,amount=42.50,merchantName=Librairie,currency=EUR,accountId=a1")
        assertTrue(home, "screen: transactionPaymentHome" in home && "btTransactionPaymentHomeOk: Voir le paiement" in home)
        val prompt = after("tap:btTransactionPaymentHomeOk")
        assertTrue(prompt, "screen: transactionPaymentPrompt" in prompt && "btTransactionPaymentPromptOk: Valider" in prompt &&
            "fieldText: Librairie" in prompt && "fieldText: 42,50 €" in prompt)
        val error = after("tap:btTransactionPaymentPromptOk")
        assertTrue(error, "screen: transactionPaymentError" in error)
        phone.step("back")
        val refused = after("tap:btTransactionPaymentPromptCancel")
        assertTrue(refused, "toast: no device is enrolled with the ID Check SDK" in refused && "screen: transactionPaymentHome" in refused)
    }

    /**
     * The contactless payment's progress: no screen of the first commit leads to it (the wallet's card
     * selection is not in the project), so a finished payment is opened as its destination.
     */
    @Test
    fun contactlessPaymentShowsItsSuccessAndAmount() {
        home()
        val transaction = fr.melvania.android.model.CpayTransaction(null, java.math.BigDecimal("12.50"), java.util.Currency.getInstance("EUR"),
            "Librairie", status = fr.melvania.android.model.CpayTransaction.State.SUCCESS, authAtStartup = false)
        (phone.current() as HostActivity<*>).navigationController()
            .navigate(R.id.payment_select_card, androidx.core.os.bundleOf("transaction" to transaction))
        val payment = after("wait:300")
        assertTrue(payment, "screen: payment_select_card" in payment && "titleText: Paiement effectué" in payment &&
            "amountText: Paiement sans contact de 12.50 € effectué" in payment && "btWalletPaymentFinish: Terminer" in payment)
    }

    /** The first commit's pending list: no screen leads to it (its opener is missing), so it is opened as its destination. */
    @Test
    fun pendingTransactionsListOnlyThePendingOnesAndOpenTheirDetails() {
        home()
        (phone.current() as HostActivity<*>).navigationController()
            .navigate(R.id.pendingTransactions, android.os.Bundle().apply { putString("accountId", "10001234567") })
        val pending = after("wait:300")
        assertTrue(pending, "screen: pendingTransactions" in pending && "Librairie" in pending && "Retrait DAB" !in pending)
        val operation = after("tap:Librairie")
        assertTrue(operation, "screen: transactionOperationDetails" in operation && "transactionAmount: 59,90 €" in operation)
    }
}
