package fr.melvania.android.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import fr.melvania.android.model.advantage.Brand
import fr.melvania.android.model.advantage.Merchant
import fr.melvania.android.model.advantage.Offer
import fr.melvania.android.model.advantage.RefUniverse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class ModelParsingTest {

    private val mapper = ObjectMapper().registerKotlinModule().registerModule(JavaTimeModule())
        .enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun accountOverviewWithItsLoanParsesAndSurvivesAParcel() {
        val overview = mapper.readValue(
            """{"account_id":"ACC1","max_overdraft_amt":3000.0,"used_overdraft_amt":1200.5,"eligible":true,
               "stability":"x","new_server_field":1,"card":{"number":"1234","name":"Visa","image":"card.png"},
               "account_type":"REVOLVING_CPAY","solvency_alert":false,
               "personal_loan":{"account_id":"PL1","account_type":"PERSONAL_LOAN","project_name":"Car",
                 "category":"BOAT","credit_amt_with_fees":10000.0,"amount":9000.0,
                 "next_deadline":{"amount":250.0,"withdrawal_date":"2025-02-05T00:00:00.000+01:00"},
                 "funding_date":"2024-01-15T10","duration":48,"withdrawal_date":5,"insurance_type":null,
                 "subtype":"VAT","payment_mode":"DIRECT_DEBIT"}}""",
            AccountOverview::class.java
        )
        val loan = overview.personalLoan!!
        assertEquals(LoanType.DEFAULT, loan.category)
        assertEquals(AccountState.UNKNOWN, loan.accountState)
        assertEquals(LocalDateTime.of(2024, 1, 15, 10, 0), loan.fundingDate)
        assertEquals(LocalDateTime.of(2025, 2, 5, 0, 0), loan.nextDeadline!!.withdrawalDate)
        assertNull(overview.availableOverdraftAmt)

        val copy = roundTrip(overview, AccountOverview.CREATOR)
        assertEquals(overview, copy)
        assertNull(copy.vendorId)
        assertEquals(false, copy.solvencyAlert)
    }

    @Test
    fun offerWithBrandAndMerchantSurvivesAParcel() {
        val universes = listOf(RefUniverse("u1", "Mode"), RefUniverse("u2"))
        val offer = Offer(
            id = "O1",
            brand = Brand(id = "B1", name = "Brand", universes = universes),
            cashbackRate = null,
            endDate = LocalDateTime.of(2026, 1, 31, 23, 59),
            activated = true,
            merchant = Merchant(name = "Shop", universes = universes),
            name = "Offer"
        )
        assertEquals(offer, roundTrip(offer, Offer.CREATOR))
    }

    @Test
    fun cardCheckResponseIsRebuiltFromItsJson() {
        val response = OnlinePaymentCardCheckResponse(
            """{"redirectionStatusCode":"00000","tokenPan":"4970109999999999","redirectionUrl":"https://acs.test/3ds",
               "transactionContextData":"ctx","transactionContextVersion":"2.2.0"}"""
        )
        assertEquals("4970109999999999", response.tokenPan)
        val copy = roundTrip(response, OnlinePaymentCardCheckResponse.CREATOR)
        assertEquals(response, copy)
        assertEquals("00000", copy.redirectionStatusCode)
        assertEquals("https://acs.test/3ds", copy.redirectionUrl)
    }

    @Test
    fun transactionDatesAcceptHourOnlyAndOffsets() {
        val transaction = mapper.readValue(
            """{"amount":-12.5,"date":"2024-03-05T10","system_date":"2024-03-06T08:15:30.250+01:00",
               "description":"Shop","pending":false,"stability":"x"}""",
            Transaction::class.java
        )
        assertEquals(LocalDateTime.of(2024, 3, 5, 10, 0), transaction.date)
        assertEquals(LocalDateTime.of(2024, 3, 6, 8, 15, 30, 250_000_000), transaction.debitOrCreditDate)
    }

    @Test
    fun creditSubCategoryIsRead() {
        val transaction = mapper.readValue("""{"pending":false,"sub_category":"CREDIT"}""", Transaction::class.java)
        assertEquals(TransactionSubCategoryType.CREDIT, transaction.subCategory)
    }
}
