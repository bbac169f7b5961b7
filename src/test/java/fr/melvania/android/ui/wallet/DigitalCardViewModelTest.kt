package fr.melvania.android.ui.wallet

import android.os.Looper
import fr.melvania.android.services.BankApi
import fr.melvania.android.services.WalletNotificationCallbackGateway
import fr.melvania.android.services.card.DigitalCardService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CardActivationState
import unnamed.DigitalCardViewModel

/** The digital card's view model hears the wallet's events through the notification gateway. */
@RunWith(RobolectricTestRunner::class)
class DigitalCardViewModelTest {

    private val api = BankApi()

    @After
    fun stop() = api.server.stop()

    @Test
    fun anActivationRequestReachesARegisteredCardOnly() {
        val gateway = WalletNotificationCallbackGateway()
        val model = DigitalCardViewModel(api.service(DigitalCardService::class.java, null), gateway)
        val context = RuntimeEnvironment.getApplication()

        gateway.onEmvApplicationActivationRequired(context, "A0000000041010", mutableListOf())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(model.state.value)

        WalletNotificationCallbackGateway.addListener(model)
        gateway.onEmvApplicationActivationRequired(context, "A0000000041010", mutableListOf())
        shadowOf(Looper.getMainLooper()).idle()
        WalletNotificationCallbackGateway.removeListener(model)
        assertEquals(emptyList<Any>(), (model.state.value as CardActivationState.MethodsState).methods)
    }
}
