package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.PushMessage
import javax.inject.Inject

/**
 * The state of one promotional banner: the push message that it shows and the customer's accounts
 * that the message may point to.
 */
class PushMessageViewModel @Inject constructor() : ViewModel() {
    var accounts: List<AccountOverview> = emptyList()

    private val message = MutableLiveData<PushMessage>()

    fun messageLiveData(): MutableLiveData<PushMessage> = message
}
