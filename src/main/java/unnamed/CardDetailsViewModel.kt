/*
 * Holds one selected card as LiveData for a card-details screen: setCard writes
 * selectedCardSource, and the header, block and option values are all derived from it with map, so
 * they change together whenever a new card is set. The two feature flags show whether the
 * provider's wallet and PIN feature providers were non-null when first read. NFC activation
 * combines the wallet flag with refreshTrigger and queries the device NFC adapter on each
 * emission. The blocked banner combines block status with the wallet flag through
 * FalseToTrueDetector.
 */
package unnamed

import androidx.lifecycle.map
import android.app.Application
import android.content.Context
import android.nfc.NfcManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import fr.melvania.android.model.cards.Card
import fr.melvania.android.model.cards.CardActivationStatus
import javax.inject.Inject

class CardDetailsViewModel @Inject constructor(
    applicationContext: Application,
    appPreferences: AppPreferences,
    appFeatureProvider: FeatureProviders
) : LoadingViewModel() {

    val application = applicationContext
    val appFeatureProvider = appFeatureProvider

    // Card
    val selectedCardSource = MutableLiveData<Card>()

    val refreshTrigger by lazy { MutableLiveData<ActivationState2>() }

    /**
     * Computed once, on first access, and this class never updates it, so a provider set later is
     * not reflected here.
     */
    val hasPrimaryFeature by lazy {
        MutableLiveData(appFeatureProvider.walletFeatureProvider != null)
    }

    val hasSecondaryFeature by lazy {
        MutableLiveData(appFeatureProvider.pinByAppFeatureProvider != null)
    }

    // Card
    val cardSource = selectedCardSource

    // Header
    val cardImage = cardSource.map { it.image!! }
    val cardName = cardSource.map { it.name }
    /**
     * Keeps only the last four characters, e.g. "ACC123456" gives "3456"; a blank id, or one of
     * four characters or fewer, passes through unchanged.
     */
    val accountLabel = cardSource.map { it.accountId }
        .map { accountId ->
            if (accountId.isBlank() || accountId.length <= 4) accountId
            else accountId.substring(accountId.length - 4)
        }
    val last4Digits = cardSource.map { Last4Formatter.format(it.last4digits) }
    val blockCardInformation = cardSource.map { it.blockCardInformation }

    // Block
    val isDefinitivelyBlocked = cardSource.map { it.status == CardActivationStatus.DEFINITIVELY_BLOCKED }
    val isTemporarilyBlocked = cardSource.map { it.status == CardActivationStatus.TEMPORARILY_BLOCKED }
    val isStatusUnknown = cardSource.map { it.status == CardActivationStatus.UNKNOWN }
    val isBlocked = cardSource.map { it.isBlocked }
    /**
     * Any status other than temporarily blocked, including not blocked or unknown, selects the
     * definitive title.
     */
    val blockedTitle = isTemporarilyBlocked.map { blocked ->
        when (blocked) {
            true -> R.string.cartes_card_details_blocked_title_temporarily
            false -> R.string.cartes_card_details_blocked_title_definitively
        }
    }

    // Options
    val contactlessEnabled = cardSource.map { it.cardOptions?.contactlessPaymentEnabled == true }
    val onlineEnabled = cardSource.map { it.cardOptions?.onlinePaymentEnabled == true }
    val internationalEnabled = cardSource.map { it.cardOptions?.internationalPaymentEnabled == true }

    // Activation
    var activation: ActivationState2? = refreshTrigger.value

    /**
     * True only when the wallet feature exists, the NFC adapter is absent or switched off, and an
     * activation state is present with isActivated set; the adapter is looked up afresh on each
     * recomputation.
     */
    val nfcActivationEnabled = hasPrimaryFeature.combineLatestWithBlock(refreshTrigger) { hasFeature, activationState ->
        if (hasFeature == true) {
            val manager = application.getSystemService(Context.NFC_SERVICE) as NfcManager
            val adapter = manager.defaultAdapter
            if ((adapter == null || !adapter.isEnabled) && activationState != null) {
                activationState.isActivated
            } else {
                false
            }
        } else {
            false
        }
    }

    val blockedBannerVisibility by lazy {
        isBlocked.combineLatestWithBlock(hasPrimaryFeature, FalseToTrueDetector.INSTANCE)
    }

    init {
        // Created but never stored or evaluated
        lazy { isBlocked.combineLatestWithBlock(hasSecondaryFeature, FalseToTrueDetector.INSTANCE) }
    }

    val blockedBannerVisibilityLive by lazy { blockedBannerVisibility as LiveData<Boolean> }

    /**
     * Skips equal cards because setting a LiveData value notifies observers even when it is
     * unchanged; like any setValue call, this must run on the main thread.
     */
    fun setCard(card: Card) {
        if (selectedCardSource.value != card) {
            selectedCardSource.value = card
        }
    }
}
