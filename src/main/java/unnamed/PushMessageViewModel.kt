package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.PushMessage
import fr.melvania.android.model.PushMessageType
import javax.inject.Inject

/**
 * The state of one promotional banner: the push message that it shows and the customer's accounts
 * that the message may point to.
 */
class PushMessageViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val featureProvider: FeatureProviders
) : ViewModel() {
    var accounts: List<AccountOverview> = emptyList()

    private val message = MutableLiveData<PushMessage>()

    fun messageLiveData(): MutableLiveData<PushMessage> = message

    /** The banner's title and text for the message's type. */
    fun texts(message: PushMessage): Pair<Int, Int>? = when (message.typeMessage) {
        PushMessageType.DEFAULT -> R.string.push_message_default_title to R.string.push_message_default_text
        PushMessageType.PERSONAL_LOAN_SUBSCRIPTION -> R.string.push_message_personal_loan_title to R.string.push_message_personal_loan_text
        PushMessageType.STRONG_AUTHENTICATION -> R.string.strong_auth_popin_title to R.string.push_message_strong_auth_text
        PushMessageType.WITHOUT_ADDR_CLIENT -> R.string.push_message_without_address_title to R.string.push_message_without_address_text
        PushMessageType.DTS_TO_CR -> R.string.push_message_dts_title to R.string.push_message_dts_text
        PushMessageType.SOLVENCY -> R.string.financial_identification to R.string.solvency_call_to_action_message
        PushMessageType.UNKNOWN -> null
    }

    /** Only the DTS transfer's and the solvency's messages lead to a screen; the others only show and close. */
    fun hasScreen(message: PushMessage): Boolean =
        message.typeMessage == PushMessageType.DTS_TO_CR || message.typeMessage == PushMessageType.SOLVENCY

    /** The DTS transfer of the message's account, or the solvency form, as the app's other ways into them open them. */
    fun open(view: View, message: PushMessage) {
        val navController = Navigation.findNavController(view)
        when (message.typeMessage) {
            PushMessageType.DTS_TO_CR -> featureProvider.dtsTransferFeatureProvider?.showAccountOverview(
                navController, accounts.firstOrNull { it.accountId == message.accountId })
            PushMessageType.SOLVENCY -> featureProvider.solvencyFeatureProvider?.showAccountOverview(navController, null)
            else -> Unit
        }
    }

    /** Hides the message's type: its preference, keyed by the type's name, turns true. */
    fun close(message: PushMessage) {
        appPreferences.sharedPreferences.edit().putBoolean(message.typeMessage.name, true).apply()
    }
}
