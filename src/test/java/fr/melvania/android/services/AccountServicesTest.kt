package fr.melvania.android.services

import fr.melvania.android.model.AccountType
import fr.melvania.android.model.ContractStatusCode
import fr.melvania.android.model.DeviceInfo
import fr.melvania.android.model.DocumentType
import fr.melvania.android.model.LoanType
import fr.melvania.android.services.AuthServicesTest.Companion.assertBackendError
import fr.melvania.android.services.account.AccountService
import fr.melvania.android.services.account.CreditRequestsService
import fr.melvania.android.services.account.InsuranceService
import fr.melvania.android.services.account.PersonalLoanService
import fr.melvania.android.services.companies.CompaniesService
import fr.melvania.android.services.person.PersonalService
import fr.melvania.android.services.transaction.TransactionService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountServicesTest {

    private val api = BankApi()
    private val token = api.login("10011001", "Alice#2024")

    @After
    fun stop() = api.server.stop()

    private fun <T> service(type: Class<T>) = api.service(type, token)

    @Test
    fun accountsAreReadAndOnlyTheCustomersOwn() {
        val accounts = service(AccountService::class.java)
        val detail = accounts.account("10001234567").blockingFirst()
        assertEquals(AccountType.REVOLVING_CPAY, detail.accountType)
        assertEquals(1800.0, detail.availableOverdraftAmt, 0.0)
        assertEquals(150.0, detail.monthlyPaymentByCash!!.amt!!, 0.0)
        assertEquals("Banque du Port", accounts.bank("10001234567").blockingFirst().name)
        assertBackendError("MSG_ERROR_0404") { accounts.accountOverview("10007654321").blockingFirst() }
    }

    @Test
    fun transactionsArePagedAndFilteredByPending() {
        val transactions = service(TransactionService::class.java)
        assertEquals(listOf("Librairie"), transactions.transactions("10001234567", null, 10, 0, true).blockingFirst().map { it!!.description })
        assertEquals(2, transactions.transactions("10001234567", null, 2, 0, null).blockingFirst().size)
        assertEquals(1, transactions.transactions("10001234567", null, 2, 2, null).blockingFirst().size)
    }

    @Test
    fun contractsLoansAndInsurancesAreRead() {
        val contracts = service(CreditRequestsService::class.java).contracts().blockingFirst().contracts
        assertEquals(ContractStatusCode.OK, contracts.first().status.code)
        val loan = service(PersonalLoanService::class.java).personalLoan("30001234567").blockingFirst()
        assertEquals(LoanType.RENOVATION_AND_DECORATION_WORK, loan.category)
        assertEquals(2800.0, loan.reimbursedAmt!!, 0.0)
        assertEquals("Assurance DIM", service(InsuranceService::class.java).insuranceDetails("DIM").blockingFirst().first().label)
        val card = service(UpdateVatCardService::class.java).updateVatCard("30001234567").blockingFirst()
        assertEquals("30001234567", card.payload.cardRef)
    }

    @Test
    fun theProfileTermsAndDevicesArePerCustomer() {
        val person = service(PersonalService::class.java)
        assertEquals("Alice Martin", person.profile().blockingFirst().name)
        val terms = person.terms(null, DocumentType.TCU).blockingFirst()
        assertEquals(DocumentType.TCU, terms.single().documentType)
        assertTrue(person.saveTerms(terms.single()).blockingFirst().isSuccessful)
        assertTrue(person.terms(null, DocumentType.TCU).blockingFirst().isEmpty())
        person.saveDeviceInfo(DeviceInfo("device-1", "install-1", "5.2.0", "ANDROID", "15", true)).blockingFirst()
        assertEquals("Melvania Credit", service(CompaniesService::class.java).company(100).blockingFirst().companyName)
    }
}
