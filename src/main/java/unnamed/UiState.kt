/*
 * View model for an offer detail screen. showOfferDetail stores an Item in a LiveData, and the
 * offer, label and flags below are mapped from it. These mappings only produce values while
 * observed. requestCoupon fetches a coupon on an IO thread, delivers results on the main thread
 * through handler objects, and adds the subscription to the inherited disposable. The tracking
 * methods build analytics maps from the current offer and the item's universe name.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ExpandableListView
import android.widget.SimpleExpandableListAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import fr.melvania.android.model.TrackingViewModel
import fr.melvania.android.model.advantage.AdvantageType
import fr.melvania.android.model.advantage.CouponDiffusionType
import fr.melvania.android.model.advantage.Item
import fr.melvania.android.model.advantage.Offer
import fr.melvania.android.services.advantage.CpayAdvantageService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@SuppressLint("StaticFieldLeak")
class UiState @Inject constructor(
    val advantageService: CpayAdvantageService?,
    private val context: Context
) : TrackingViewModel() {

    /**
     * Each lazy is read at once by the properties below, so its LiveData is created during
     * construction. itemState must be declared before offerFlow, which reads it.
     */
    private val itemState = lazy { MutableLiveData<Item>() }
    private val selectedItemState = lazy { MutableLiveData<Item>() }
    private val offerFlow = itemState.value.map { item -> item.offer }
    private val universNameFlow = itemState.value.map { item -> item.universName }

    /**
     * CASHBACK offers get the cashback string; every other type gets the coupon string.
     */
    val offerLabel: LiveData<String> = offerFlow.map {
        when {
            isCashBack(it) -> context.getString(R.string.advantages__cashbacks)
            else -> context.getString(R.string.advantages__coupon)
        }
    }

    val isCashback = offerFlow.map { isCashBack(it) }
    val isEan = offerFlow.map { it.couponDiffusionType == CouponDiffusionType.EAN }
    val offerDetail = offerFlow.map { StringUtils3.describeOffer(it) }
    /**
     * True when StringUtils3 finds a web link or the offer has a non-null application URL.
     */
    val isActionable = offerFlow.map { StringUtils3.hasWebLink(it) || it.applicationUrl != null }

    /**
     * Exposed mutable, so callers can set the selection directly.
     */
    val selectedItem: MutableLiveData<Item> = selectedItemState.value

    /** The loaded offer, for the detail screen. */
    val offer: LiveData<Offer> get() = offerFlow

    /** The last digits of the card that a coupon is tied to; none is known here. */
    val cardNumber = MutableLiveData<String?>()

    /** The offer's code, once fetched. */
    val code = MutableLiveData<String?>()

    /**
     * These three forward loading start, end and errors to the inherited inProgress, finished and
     * failure calls. The error object itself is not passed on.
     */
    fun startLoading() = inProgress()

    fun stopLoading() = finished()

    fun onOfferDetailError(error: Throwable) = failure()

    /** Shows the offer and its description and terms, one section each, in the list. */
    fun showOfferDetail(item: Item, listView: ExpandableListView, activity: FragmentActivity) {
        // Setting the item feeds every offerFlow-derived value. LiveData.setValue requires the
        // main thread.
        itemState.value.value = item
        val offer = item.offer
        // Sections with null text are dropped; for example, an offer with only a description gives
        // one group. Description always comes before Conditions.
        val sections = listOfNotNull(offer.description?.let { "Description" to it }, offer.legalTerms?.let { "Conditions" to it })
        // Group and child lists run in parallel: group i shows the title of sections[i] and has
        // one child holding its text.
        listView.setAdapter(SimpleExpandableListAdapter(activity,
            sections.map { mapOf("title" to it.first) }, android.R.layout.simple_expandable_list_item_1, arrayOf("title"), intArrayOf(android.R.id.text1),
            sections.map { listOf(mapOf("text" to it.second)) }, android.R.layout.simple_list_item_1, arrayOf("text"), intArrayOf(android.R.id.text1)))
    }

    /**
     * The diffusion type is sent by its enum name; EAN sends "EAN". Work runs on the IO scheduler
     * and results arrive on the main thread. The subscribe, complete, success and error handlers
     * each receive this view model, and the success handler also gets the type and the optional
     * callback.
     */
    fun requestCoupon(offerId: String, couponDiffusionType: CouponDiffusionType, handleSuccess: ((String) -> Any?)?) {
        // Without a service nothing is requested
        advantageService?.coupon(offerId, couponDiffusionType.name)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe(SubscribeHandler(this))
            ?.doOnComplete(OnCompleteAction(this))
            ?.subscribe(CouponSuccessHandler(couponDiffusionType, this, handleSuccess), CouponErrorHandler(this))
            ?.let { disposable.add(it) }
    }

    override fun trackAdobeData(): Map<String, String> {
        // Null until an item is shown and the mapping has run while observed. The universe name is
        // therefore read straight from itemState.
        val offer = offerFlow.value
        val typedItem = itemState.value.value
        val screenNamePage = typedItem?.universName
        return StringUtils3.adobeTrackingData(context, offer, screenNamePage)
    }

    private fun isCashBack(offer: Offer) = offer.type == AdvantageType.CASHBACK

    /**
     * Returns an empty map when the offer has no name. Otherwise the screen-name key maps to the
     * cashback or coupon screen name. When a brand exists, an event key is also added, and
     * LinkedHashMap keeps that order.
     */
    fun buildTrackingData(typedOffer: Offer): LinkedHashMap<String, String> =
        LinkedHashMap<String, String>().apply {
            typedOffer.name?.let { offerName ->
                val screenName = when {
                    isCashBack(typedOffer) -> BottomSheetType.ADVANTAGE_CASHBACKS_OFFER
                    else -> BottomSheetType.ADVANTAGE_COUPON_OFFER
                }
                // Inside run, this is the resource string used as the key, and this@apply names
                // the map. A null screen name is stored as an empty string.
                context.getString(R.string.activity__main_screen_name).run { this@apply[this] = screenName.screenName.orEmpty() }
                typedOffer.brand?.let { brand ->
                    context.getString(R.string.activity__main_event35).run {
                        // For example, brand B and offer "10% off" give "B : 10% off".
                        this@apply[this] = "${brand.name} : $offerName"
                    }
                }
            }
        }

}
