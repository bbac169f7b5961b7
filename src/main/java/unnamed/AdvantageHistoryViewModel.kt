package unnamed

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * The cashback history's view model (AdvantageHistory and its tabs' pages): the years that have a
 * tab; no value until the history is loaded.
 */
class AdvantageHistoryViewModel @Inject constructor() : LoadingViewModel() {
    val years = MutableLiveData<List<String>>()
}
