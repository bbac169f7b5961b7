package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The totals that the advantages home shows: the account's and the offers'; no value until the
 * screen that owns them sets them.
 */
class TotalsViewModel : LoadingViewModel() {
    @JvmField
    val accountOverview = MutableLiveData<Double>()

    @JvmField
    val offersOverview = MutableLiveData<Double>()
}
