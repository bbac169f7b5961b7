package fr.melvania.android.model

import android.os.Parcel
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import fr.melvania.android.model.cards.Card
import fr.melvania.android.model.cards.CardActivationStatus
import fr.melvania.android.model.cards.CardNetwork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class CardParsingTest {

    private val mapper = ObjectMapper().registerKotlinModule().registerModule(JavaTimeModule())
        .enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)

    private fun card(status: String, network: String) = mapper.readValue(
        """{"number":"1234","account_number":"ACC1","name":"Visa","network":"$network","image":null,
           "status":"$status","payment_option":"IMMEDIATE_DEBIT","stability":"x",
           "expiration_date":"2027-05-31T00:00:00.000+02:00"}""",
        Card::class.java
    )

    @Test
    fun unknownValuesFallBackAndCountAsBlocked() {
        val unknown = card("LOST", "AMEX")
        assertEquals(CardNetwork.OTHER, unknown.network)
        assertEquals(CardActivationStatus.UNKNOWN, unknown.status)
        assertTrue(unknown.isBlocked)
        assertTrue(card("TEMPORARILY_BLOCKED", "MASTERCARD").isBlocked)
        val active = card("ACTIVE", "MASTERCARD")
        assertFalse(active.isBlocked)
        assertEquals(LocalDateTime.of(2027, 5, 31, 0, 0), active.expiryDate)
        assertEquals(CardPaymentOption.IMMEDIATE_DEBIT, active.paymentOption)
    }

    @Test
    fun parcelRoundTripKeepsNestedAndNullFields() {
        val card = card("ACTIVE", "PRIVATIVE")
        val parcel = Parcel.obtain()
        card.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(card, Card.CREATOR.createFromParcel(parcel))
    }
}
