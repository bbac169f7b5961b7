package fr.melvania.android.ui.wallet

import android.content.Context
import android.os.Looper
import fr.melvania.android.services.BankApi
import fr.melvania.android.services.WalletNotificationCallbackGateway
import fr.melvania.android.services.card.DigitalCardService
import fr.welvivik.sdk.exception.WalletValidationException
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CardActivationState
import unnamed.CardCreationListener
import unnamed.CardDeleteSubscriber
import unnamed.DigitalCardViewModel
import unnamed.SettingsBuilder
import unnamed.Wallet
import unnamed.WalletManager

/** The digital card's view model: it hears the wallet's events through the notification gateway, and deletes the wallet's cards. */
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

    @Test
    fun deletingWithNoCardSelectedFails() {
        val model = DigitalCardViewModel(api.service(DigitalCardService::class.java, null), WalletNotificationCallbackGateway())
        // The wallet as the SDK hands it over; with no card id it is not asked for its cards.
        val wallet = object : Wallet {
            override fun isSelected() = true
            override fun isEnabled() = true
            override val manager: WalletManager get() = error("no card to look up")
            override fun create(context: Context?, settings: SettingsBuilder, listener: CardCreationListener) = Unit
        }
        // As deleteCard makes it, with no card selected.
        Observable.create(CardDeleteSubscriber(model.selectedCardState.value?.issuerCardId, wallet, RuntimeEnvironment.getApplication(), model))
            .test().assertError(WalletValidationException::class.java)
    }
}
