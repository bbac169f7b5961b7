package unnamed

import com.fenlenix.cloud.client.idcm.model.IDCMAssuranceLevel
import com.fenlenix.cloud.client.idcm.model.IDCMNotification
import com.fenlenix.cloud.client.idcm.model.IDCMTransaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdcmTransactionReaderTest {

    private fun notification(vararg fields: Pair<String, String>) =
        IDCMNotification().setType(IDCMNotification.Type.VERIFY_3DS).setMessages(mapOf(*fields))

    private val required = arrayOf(
        "transactionId" to "tx-1", "amount" to "12.50", "currency" to "EUR", "merchantName" to "Shop"
    )

    @Test
    fun aTransactionNotificationBecomesAPendingTransaction() {
        val transaction = IdcmTransactionReader.read(notification(*required))

        assertEquals("tx-1", transaction.id)
        assertEquals("12.50", transaction.amount)
        assertEquals("Shop", transaction.merchantName)
        assertEquals("3DS", transaction.transactionAuthType)
        assertEquals(IDCMTransaction.Status.VERIFICATION_PENDING, transaction.status)
        assertEquals(IDCMAssuranceLevel.HIGH, transaction.assuranceLevel)
    }

    @Test
    fun aMissingOrEmptyRequiredFieldIsRefusedByName() {
        val noMerchant = notification(*required.filter { it.first != "merchantName" }.toTypedArray())
        assertEquals("merchantName is null or empty",
            assertThrows(IllegalArgumentException::class.java) { IdcmTransactionReader.read(noMerchant) }.message)

        val emptyAmount = notification(*required, "amount" to "")
        assertEquals("amount is null or empty",
            assertThrows(IllegalArgumentException::class.java) { IdcmTransactionReader.read(emptyAmount) }.message)
    }
}
