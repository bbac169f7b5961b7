package unnamed

import android.annotation.SuppressLint
import android.content.Context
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

/**
 * Suppresses lint's StaticFieldLeak check, raised because this view model keeps a Context field.
 */
@SuppressLint("StaticFieldLeak")
class UiState @Inject constructor(
    private val advantageService: CpayAdvantageService?,
    private val context: Context
) : TrackingViewModel() {

    private val itemState = lazy { MutableLiveData<Item>() }
    private val selectedItemState = lazy { MutableLiveData<Item>() }
    /**
     * The lazy values are forced here at construction. Derived LiveData only recomputes while it
     * has an active observer.
     */
    private val offerFlow = itemState.value.map { item -> item.offer }
    private val universNameFlow = itemState.value.map { item -> item.universName }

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
     * Actionable when the offer has a web link or a non-null application URL.
     */
    val isActionable = offerFlow.map { StringUtils3.hasWebLink(it) || it.applicationUrl != null }

    val selectedItem: MutableLiveData<Item> = selectedItemState.value

    /**
     * The request runs on the io scheduler and callbacks run on the main thread. The subscription
     * is kept in disposable.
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
        // Without an active observer of offerFlow, this value may be stale or null.
        val offer = offerFlow.value
        val typedItem = itemState.value.value
        val screenNamePage = typedItem?.universName
        return StringUtils3.adobeTrackingData(context, offer, screenNamePage)
    }

    private fun isCashBack(offer: Offer) = offer.type == AdvantageType.CASHBACK

    /**
     * Returns an empty map when the offer has no name. The brand entry is added only when a brand
     * is present. Insertion order puts the screen name first; brand B with name N gives "B : N".
     */
    fun buildTrackingData(typedOffer: Offer): LinkedHashMap<String, String> =
        LinkedHashMap<String, String>().apply {
            typedOffer.name?.let { offerName ->
                val screenName = when {
                    isCashBack(typedOffer) -> BottomSheetType.ADVANTAGE_CASHBACKS_OFFER
                    else -> BottomSheetType.ADVANTAGE_COUPON_OFFER
                }
                context.getString(R.string.activity__main_screen_name).run { this@apply[this] = screenName.screenName }
                typedOffer.brand?.let { brand ->
                    context.getString(R.string.activity__main_event35).run {
                        this@apply[this] = "${brand.name} : $offerName"
                    }
                }
            }
        }

}
