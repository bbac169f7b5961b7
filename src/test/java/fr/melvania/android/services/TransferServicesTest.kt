package fr.melvania.android.services

import fr.melvania.android.model.CashTransferRequest
import fr.melvania.android.model.ModulationPaymentRequest
import fr.melvania.android.model.RfType
import fr.melvania.android.model.Simulation
import fr.melvania.android.model.TransactionId
import fr.melvania.android.model.TransactionsIdsList
import fr.melvania.android.model.TransactionType
import fr.melvania.android.services.AuthServicesTest.Companion.assertBackendError
import fr.melvania.android.services.account.AccountService
import fr.melvania.android.services.transaction.TransactionService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TransferServicesTest {

    private val api = BankApi()
    private val token = api.login("10011001", "Alice#2024")
    private val account = "10001234567"

    @After
    fun stop() = api.server.stop()

    private fun <T> service(type: Class<T>) = api.service(type, token)

    private fun available() = service(AccountService::class.java).accountOverview(account).blockingFirst().availableOverdraftAmt!!

    @Test
    fun aCashTransferMovesItsAmountAndShowsAmongTheTransactions() {
        val cash = service(CashTransferService::class.java)
        val limits = cash.limits(account).blockingFirst()
        assertEquals(150.0, limits.max, 0.0)
        assertEquals(50.0, cash.simulate(account, 100.0).blockingFirst().reminder.remainingCashAmt, 0.0)

        val before = available()
        val response = cash.submit(account, CashTransferRequest(100.0)).blockingFirst()
        assertEquals(50.0, response.reminder!!.remainingCashAmt, 0.0)
        assertEquals(before - 100.0, available(), 0.0)
        val latest = service(TransactionService::class.java).transactions(account, null, 10, 0, null).blockingFirst().first()!!
        assertEquals(100.0, latest.amount!!, 0.0)
        assertEquals(TransactionType.CASH, latest.type)

        assertBackendError("MSG_ERROR_0091") { cash.submit(account, CashTransferRequest(100.0)).blockingFirst() }
    }

    @Test
    fun aDtsTransferMovesTheChosenSpecialRevolvingAccounts() {
        val dts = service(DtsTransferService::class.java)
        val parts = dts.specialRevolvingAccounts(account).blockingFirst()
        assertEquals(2, parts.size)
        val before = available()
        val response = dts.submit(account, listOf(parts[0].accountId)).blockingFirst()
        assertEquals(480.0, response.reminder!!.specialRevolvingAmtToTransfer, 0.0)
        assertEquals(before - 480.0, available(), 0.0)
        assertEquals(listOf(parts[1].accountId), service(AccountService::class.java).specialRevolvingAccounts(account).blockingFirst().map { it.accountId })
    }

    @Test
    fun aFundingRequestDrawsOnTheCredit() {
        val funding = service(FinancialRequestService::class.java)
        assertTrue(funding.eligibility(account).blockingFirst().eligible)
        assertEquals(1800.0, funding.limits(account).blockingFirst().max, 0.0)
        assertEquals(RfType.BY_DURATION, funding.submit(Simulation(account, 1000.0, 12, null)).blockingFirst().rfType)
        assertEquals(800.0, available(), 0.0)
        assertBackendError("MSG_ERROR_0091") { funding.submit(Simulation(account, 1000.0, 12, null)).blockingFirst() }
    }

    @Test
    fun aModulationChangesTheMonthlyPaymentAndAReportPostponesOne() {
        val modulation = service(PaymentModulationService::class.java)
        assertEquals(60.0, modulation.limits(account).blockingFirst().defaultAmount, 0.0)
        assertEquals(90.0, modulation.submit(account, ModulationPaymentRequest(90)).blockingFirst().newDeadline!!.amount, 0.0)
        assertEquals(90.0, service(AccountService::class.java).account(account).blockingFirst().currentMonthlyPayment, 0.0)

        val report = service(ReportService::class.java)
        val situation = report.situation(account).blockingFirst()
        val reported = report.report(account, "application/json", "application/json").blockingFirst()
        assertEquals(situation.nextScheduledDate.plusMonths(1), reported.nextScheduledDate)
    }

    @Test
    fun spreadExpensesOfTheOutsideAccountAreMarkedSpread() {
        val expenses = service(ExpensesSpreadingService::class.java)
        assertTrue(expenses.syncBankAccount(account).blockingFirst().url.startsWith(api.baseUrl))
        assertEquals("Banque du Port", expenses.account(account).blockingFirst().bankName)
        val spendings = expenses.transactions(account).blockingFirst().transactions
        assertEquals(2, spendings.size)
        // The credit is drawn by the spreading's DTS registration (ExpensesSpreadingTest); this marks the purchases spread.
        assertTrue(expenses.submitTransactions(account, TransactionsIdsList(spendings.map { TransactionId(it.id) })).blockingFirst().isSuccessful)
        assertTrue(expenses.transactions(account).blockingFirst().transactions.all { it.refunded })
        assertEquals(3, expenses.simulation(account, java.math.BigDecimal("300")).blockingFirst().dts.size)
    }
}
