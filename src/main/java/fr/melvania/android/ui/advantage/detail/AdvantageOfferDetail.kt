/*
 * Shows the detail screen for one advantage offer. On view creation it fetches the offer by the
 * navigation argument id through the view model's service, on an IO thread, and renders it into
 * the info list on the main thread. The offer and card-number LiveData are merged into a
 * MediatorLiveData. Each emission of that merged value re-tracks the screen, rebuilds the toolbar
 * menu and rebinds the coupon, code and site buttons, which request coupons and then navigate or
 * open URLs. All shared state lives in AdvantagesViewModel, so the injected factory must be set
 * before onViewCreated first reads advantageViewModel.
 */
package fr.melvania.android.ui.advantage.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.model.advantage.AdvantageType
import fr.melvania.android.model.advantage.CouponDiffusionType
import fr.melvania.android.model.advantage.Offer
import fr.melvania.android.services.advantage.CpayAdvantageService
import fr.melvania.android.ui.components.ToggleButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.ActionAdvantageOfferDetailToAdvantageCoupon
import unnamed.AdvantageOfferDetailArgs
import unnamed.AdvantagesViewModel
import unnamed.BackClickListener
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.MenuClickListener
import unnamed.ScreenTracker
import unnamed.ViewBindingBase
import unnamed.hasCodeToLoad
import unnamed.isValidUrl
import unnamed.openUrl
import unnamed.setOnSafeClickListener

class AdvantageOfferDetail : BaseBindingFragment3<ViewBindingBase>(R.layout.fragment_advantage_offer_details) {

	@Inject
	lateinit var factory: ViewModelProvider.Factory

	@Inject
	lateinit var advantageService: CpayAdvantageService

	/**
	 * The view model is created lazily, and the lateinit factory is read only on first access,
	 * which happens in onViewCreated.
	 */
	private val advantageViewModel: AdvantagesViewModel by viewModels { factory }

	private val navArgs by navArgs<AdvantageOfferDetailArgs>()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.uiState = advantageViewModel
		val navController = findNavController()

		// Load the offer detail into the info list
		val detailViewModel = advantageViewModel
		val args = navArgs
		val listView = binding.elvTextListInfoOffer
		val fragmentActivity = requireActivity()
		val offerId = args.offerId
		// Every step is a safe call, so a null service on the view model skips loading entirely
		// and startLoading never runs; the subscription is handed to the view model's disposable.
		detailViewModel.advantageService
			?.offerDetail(offerId)
			?.subscribeOn(Schedulers.io())
			?.observeOn(AndroidSchedulers.mainThread())
			?.doOnSubscribe { detailViewModel.startLoading() }
			?.doOnComplete { detailViewModel.stopLoading() }
			?.subscribe(
				{ item -> detailViewModel.showOfferDetail(item, listView, fragmentActivity) },
				{ error -> detailViewModel.onOfferDetailError(error) }
			)
			?.let { detailViewModel.disposable.add(it) }

		binding.includedLayout.toolbar.setNavigationOnClickListener(BackClickListener(navController))

		// Emits the offer together with the latest card number whenever either changes
		val offerSource = advantageViewModel.offer
		val cardNumberSource = advantageViewModel.cardNumber
		// If the card number emits before any offer, the second source drops it; when the offer
		// later arrives, the first source pairs it with the card number's value at that moment.
		val offerWithCardNumber = MediatorLiveData<Pair<Offer, String?>>()
		offerWithCardNumber.addSource(offerSource) { offer ->
			offerWithCardNumber.value = Pair(offer, cardNumberSource.value)
		}
		offerWithCardNumber.addSource(cardNumberSource) { cardNumber ->
			offerSource.value?.let { offerWithCardNumber.value = Pair(it, cardNumber) }
		}
		// The observer is bound to the view lifecycle, so it stops when the view is destroyed
		// while the fragment may live on.
		offerWithCardNumber.observe(viewLifecycleOwner) { (offer, _) ->

			when (offer.type) {
				AdvantageType.CASHBACK -> ScreenTracker.trackScreenDefaults(this, BottomSheetType.ADVANTAGE_CASHBACKS_OFFER)
				else -> ScreenTracker.trackScreenDefaults(this, BottomSheetType.ADVANTAGE_COUPON_OFFER)
			}

			// Toolbar
			binding.includedLayout.toolbar.apply {
				// The menu is cleared before inflating so repeated emissions do not add the menu
				// items a second time.
				menu.clear()
				inflateMenu(R.menu.advantage_menu)
				val menuItem = menu.findItem(R.id.advantage_more)
				menuItem.isVisible = true
				val itemTitle = when (offer.type) {
					AdvantageType.CASHBACK -> R.string.advantage_offer_cashback_tips
					else -> R.string.advantage_offer_coupon_tips
				}
				menuItem.setTitle(itemTitle)
				setOnMenuItemClickListener(MenuClickListener(offer, navController, 1))
			}

			binding.btAdvantageOfferDetailDisplayCoupon.setOnSafeClickListener {
				advantageViewModel.requestCoupon(offer.id, CouponDiffusionType.EAN) { coupon: String ->
					val trackingData = advantageViewModel.buildTrackingData(offer)
					trackingService.trackAction(getString(R.string.tc_advantage_offer_detail_qr_coupon_click_to), trackingData)
					// The card number is read when the coupon callback runs, not taken from the
					// observed pair, so it reflects the latest value.
					val last4 = advantageViewModel.cardNumber.value
					val action = ActionAdvantageOfferDetailToAdvantageCoupon(offer, coupon, last4)
					navController.navigate(action)
				}
			}

			binding.btAdvantageOfferDetailDisplayCode.setOnSafeClickListener { view ->
				if (!(view as ToggleButton).isToggled) {
					advantageViewModel.requestCoupon(offer.id, CouponDiffusionType.CODE) {
						val trackingData = advantageViewModel.buildTrackingData(offer)
						trackingService.trackAction(getString(R.string.tc_advantage_offer_detail_code_copy), trackingData)
					}
				}
			}

			binding.btAdvantageOfferSite.setOnSafeClickListener {
				// Offers with a code to load get their URL from a CODE request and open it only if
				// it is valid; other offers use applicationUrl, and nothing happens when it is
				// null.
				if (offer.hasCodeToLoad()) {
					advantageViewModel.requestCoupon(offer.id, CouponDiffusionType.CODE) { url: String ->
						if (isValidUrl(url)) {
							openAndTrack(offer, url)
						}
					}
				} else {
					offer.applicationUrl?.let { openAndTrack(offer, it) }
				}
			}
		}


	}

	override fun trackAdobeData(): Map<String, String> = advantageViewModel.trackAdobeData()

	companion object {
		// Declared as an extension on the fragment so it can reach the private view model; the
		// click is tracked before the URL is opened.
		private fun AdvantageOfferDetail.openAndTrack(offer: Offer, url: String) {
			val trackingData = advantageViewModel.buildTrackingData(offer)
			trackingService
				.trackAction(getString(R.string.tc_advantage_offer_detail_online_use_click_to), trackingData)
			requireActivity().openUrl(url)
		}
	}
}
