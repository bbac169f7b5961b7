package unnamed

import android.widget.ExpandableListView
import android.widget.SimpleExpandableListAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import fr.melvania.android.model.advantage.CouponDiffusionType
import fr.melvania.android.model.advantage.Item
import fr.melvania.android.model.advantage.Offer
import fr.melvania.android.services.advantage.CpayAdvantageService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * An offer's detail: the offer loaded from the server, its information sections, and its coupon
 * or code fetched on demand.
 */
class AdvantagesViewModel(val advantageService: CpayAdvantageService?) : LoadingViewModel() {
    val offer = MutableLiveData<Offer>()

    /** The last digits of the card that a coupon is tied to; none is known here. */
    val cardNumber = MutableLiveData<String?>()

    /** The offer's code, once fetched. */
    val code = MutableLiveData<String?>()

    fun startLoading() = inProgress()

    fun stopLoading() = finished()

    /** Shows the offer and its description and terms, one section each, in the list. */
    fun showOfferDetail(item: Item, listView: ExpandableListView, activity: FragmentActivity) {
        val offer = item.offer
        this.offer.value = offer
        val sections = listOfNotNull(offer.description?.let { "Description" to it }, offer.legalTerms?.let { "Conditions" to it })
        listView.setAdapter(SimpleExpandableListAdapter(activity,
            sections.map { mapOf("title" to it.first) }, android.R.layout.simple_expandable_list_item_1, arrayOf("title"), intArrayOf(android.R.id.text1),
            sections.map { listOf(mapOf("text" to it.second)) }, android.R.layout.simple_list_item_1, arrayOf("text"), intArrayOf(android.R.id.text1)))
    }

    fun onOfferDetailError(error: Throwable) = failure()

    /** Fetches the offer's coupon in the given form, then hands it on; a code is also kept in [code]. */
    fun fetchCoupon(offerId: String, type: CouponDiffusionType, onCoupon: (String) -> Unit) {
        val service = advantageService ?: return
        disposable.add(service.coupon(offerId, type.name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (type == CouponDiffusionType.CODE) code.value = it
                onCoupon(it)
            }, { failure() }))
    }

    fun buildTrackingData(offer: Offer): Map<String, String> = mapOf("offer_id" to offer.id, "offer_name" to (offer.name ?: ""))

    fun trackAdobeData(): Map<String, String> = offer.value?.let { buildTrackingData(it) } ?: emptyMap()
}
