package fr.melvania.android.ui.authentication

import android.os.Looper
import fr.melvania.android.model.EnrolmentStatusUpdate
import fr.melvania.android.services.BankApi
import fr.melvania.android.services.enrolment.EnrolmentService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.EnrolmentViewModel

/** The strong authentication settings' texts, from the enrolment status that the bank keeps. */
@RunWith(RobolectricTestRunner::class)
class EnrolmentViewModelTest {

    private val api = BankApi()

    @After
    fun stop() = api.server.stop()

    private fun texts(status: Int): List<String?> {
        val service = api.service(EnrolmentService::class.java, api.login("10031003", "Chloe#2024"))
        service.submitEnrolmentStatus(EnrolmentStatusUpdate(status)).blockingFirst()
        val model = EnrolmentViewModel(service, RuntimeEnvironment.getApplication())
        val texts = listOf(model.statusText, model.renewalText, model.reminderText)
        texts.forEach { it.observeForever { } }
        shadowOf(Looper.getMainLooper()).idle()
        return texts.map { it.value }
    }

    @Test
    fun onlyAnEnrolledCustomerSeesTheEnrolmentTexts() {
        assertEquals(listOf("Authentification forte activée", "Votre enregistrement est valide.",
            "Votre code de sécurité vous sera demandé pour vos opérations sensibles."), texts(3))
        assertEquals(listOf(null, null, null), texts(2))
    }

    @Test
    fun theStatusEndsTheLoading() {
        val service = api.service(EnrolmentService::class.java, api.login("10031003", "Chloe#2024"))
        val model = EnrolmentViewModel(service, RuntimeEnvironment.getApplication())
        model.isLoading.observeForever { }
        model.enrolmentStatus.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, model.enrolmentStatus.value?.enrolmentStatus)
        assertEquals(false, model.isLoading.value)
    }
}
