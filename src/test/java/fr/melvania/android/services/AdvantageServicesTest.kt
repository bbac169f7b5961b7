package fr.melvania.android.services

import fr.melvania.android.model.advantage.AdvantageIBAN
import fr.melvania.android.model.advantage.AdvantageKYCNationality
import fr.melvania.android.model.advantage.UniverseType
import fr.melvania.android.services.advantage.CpayAdvantageService
import fr.melvania.android.services.advantage.PublicCpayAdvantageService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AdvantageServicesTest {

    private val api = BankApi()
    private val token = api.login("10011001", "Alice#2024")

    @After
    fun stop() = api.server.stop()

    @Test
    fun offersAreFilteredAndThePoolIsPaidToTheIban() {
        val universes = api.service(PublicCpayAdvantageService::class.java, null, "advantage/public/").universes("7").blockingFirst()
        assertEquals(UniverseType.HOME_GARDEN, universes.first().type)

        val advantage = api.service(CpayAdvantageService::class.java, token, "advantage/")
        val offers = advantage.offers("CASHBACK", 0, 10, "").blockingFirst()
        assertEquals(listOf("of-1", "of-3"), offers.items.map { it.offer.id })
        // The app sends its types and universes comma-separated.
        val coupons = advantage.offers("GENERIC_COUPON,UNIQUE_COUPON", 0, 10, "1,3").blockingFirst()
        assertEquals(listOf("of-2"), coupons.items.map { it.offer.id })
        assertEquals("of-2", advantage.offerDetail("of-2").blockingFirst().offer.id)

        assertFalse(advantage.kycStatus().blockingFirst().valid)
        advantage.submitKYC(AdvantageKYCNationality("FR")).blockingFirst()
        assertTrue(advantage.kycStatus().blockingFirst().valid)

        assertEquals(409, advantage.submitAccountTransfer("application/json", "application/json").blockingFirst().code())
        advantage.submitIBAN(AdvantageIBAN("FR7630004000120000123456")).blockingFirst()
        assertTrue(advantage.submitAccountTransfer("application/json", "application/json").blockingFirst().isSuccessful)
        val cashbacks = advantage.cashbacks(0, 10).blockingFirst()
        assertEquals(12.5, cashbacks.cashbacks.last().amount, 0.0)
        assertEquals(0.0, cashbacks.pool.totalAmount, 0.0)

        assertEquals("CPN-OF-2-C1001", advantage.coupon("of-2", "GENERIC_COUPON").blockingFirst())
        AuthServicesTest.assertBackendError("no_coupon") { advantage.coupon("of-1", "CASHBACK").blockingFirst() }

        advantage.unsubscribe(false).blockingFirst()
        assertFalse(advantage.status().blockingFirst().enrolled)
    }
}
