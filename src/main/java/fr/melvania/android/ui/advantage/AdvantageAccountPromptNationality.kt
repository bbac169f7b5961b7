/*
 * Asks the user for a nationality during an advantage account KYC step and submits it. The view
 * model's country list fills a dropdown. When the transfer button is tapped, the view model's
 * selectedCountry is sent as an AdvantageKYCNationality. The response passes through
 * KycResponseHandler before the success or failure navigation action runs. The unsubscribe
 * navigation argument is passed to the layout and decides which screen is tracked.
 */
package fr.melvania.android.ui.advantage

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.model.advantage.AdvantageKYCCountry
import fr.melvania.android.model.advantage.AdvantageKYCNationality
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.AdvantageAccountPromptNationalityArgs
import unnamed.AdvantageAccountPromptNationalityPageBinding
import unnamed.AdvantageNationalityViewModel
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.ErrorHandler
import unnamed.KycResponseHandler
import unnamed.NextHandler
import unnamed.ScreenTracker
import unnamed.SwitchClickListener
import unnamed.prepareRequest
import unnamed.setOnSafeClickListener

class AdvantageAccountPromptNationality : BaseBindingFragment3<AdvantageAccountPromptNationalityPageBinding>(R.layout.advantage_account_prompt_nationality_page) {

  @Inject
  lateinit var viewmodelFactory: ViewModelProvider.Factory

  /**
   * The view model is created lazily on first access with the injected factory, so it must not be
   * read before injection has happened.
   */
  val viewModel: AdvantageNationalityViewModel by viewModels(
    factoryProducer = { viewmodelFactory }
  )

  val navArgs: AdvantageAccountPromptNationalityArgs by navArgs<AdvantageAccountPromptNationalityArgs>()

  /** The arguments, under the name that the prompt's navigation actions read. */
  val args: AdvantageAccountPromptNationalityArgs get() = navArgs

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.setUnsubscribe(navArgs.unsubscribe)
    binding.setViewModel(viewModel)

    // When unsubscribe is true, ADVANTAGE_UNSUBSCRIBE_KYC is tracked; when it is false,
    // ADVANTAGE_CASHBACK_TRANSFER_KYC is tracked.
    if (navArgs.unsubscribe) {
      ScreenTracker.trackScreen(this, BottomSheetType.ADVANTAGE_UNSUBSCRIBE_KYC)
    } else {
      ScreenTracker.trackScreen(this, BottomSheetType.ADVANTAGE_CASHBACK_TRANSFER_KYC)
    }

    // The nav controller is fetched once and shared by the back handler, the toolbar listener and
    // both submit actions.
    val navController = findNavController()

    // Tied to this fragment's view lifecycle, so the back handler is removed when the view is
    // destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(
      owner = viewLifecycleOwner,
      onBackPressed = { navController.r() }
    )

    // The menu is inflated before the item lookup. Without it, findItem would return null and
    // setting isVisible would throw.
    binding.toolbarLayout.toolbar.run {
      inflateMenu(R.menu.advantage_account_nationality_prompt_menu)
      setNavigationOnClickListener(SwitchClickListener(0, this@AdvantageAccountPromptNationality, navController))
      menu.findItem(R.id.unsubscribeNationalityPromptAction).isVisible = true
      // The first commit hands this item an UnsubscribeClickAction, the transfer screen's
      // confirm handler, which takes that screen; the item has no handler of its own here.
    }

    // Each new country list rebuilds the dropdown adapter and its listeners. Observing on the view
    // lifecycle stops these updates once the view is destroyed.
    viewModel.countries.observe(
      viewLifecycleOwner,
      CountryListObserver(this)
    )

    binding.btAdvantageAccountTransfer.apply {
      setOnSafeClickListener {
        // Both actions are built on each tap and capture this fragment and its nav controller.
        val onSuccess = NationalityPromptNavigation(this@AdvantageAccountPromptNationality, navController)
        val onFailure = KycErrorAction(this@AdvantageAccountPromptNationality, navController)
        // Submits the selected country as nationality; results go to the success/failure actions
        val service = viewModel.advantageService
        // Nothing is sent when the view model has no service or when submitKYC returns null.
        if (service != null) {
          val code = viewModel.selectedCountry.value!!.code
          val observable = service.submitKYC(AdvantageKYCNationality(code))
          if (observable != null) {
            // The request runs on the io scheduler and its result is handled on the main thread.
            // The subscription is added to the view model's disposable instead of being held by
            // the fragment.
            prepareRequest(observable)
              .switchMap(KycResponseHandler(false, viewModel))
              ?.subscribeOn(Schedulers.io())
              ?.observeOn(AndroidSchedulers.mainThread())
              ?.subscribe(NextHandler(onSuccess), ErrorHandler(onFailure))
              ?.let { viewModel.disposable.add(it) }
          }
        }
      }
    }
  }

  /**
   * Rebuilds the dropdown from a country list. The adapter shows the country names in list order,
   * and the item click handler receives the same list, so the dropdown entry at position n is
   * list[n]. The show-tracking hook is set before the adapter.
   */
  class CountryListObserver(
    private val nationality: AdvantageAccountPromptNationality
  ) : Function1<List<AdvantageKYCCountry>, Unit> {

    override fun invoke(list: List<AdvantageKYCCountry>) {
      val adapter = ArrayAdapter(
        nationality.requireContext(),
        R.layout.dropdown_menu_popup_item,
        list.map(AdvantageKYCCountry::name)
      )
      nationality.binding.nationalityDropdown.setOnShowTracking(
        NationalityKycNavigation(nationality)
      )
      nationality.binding.nationalityDropdown.setAdapter(adapter)
      nationality.binding.nationalityDropdown.setOnItemClickListener(
        NationalitySelection(list, nationality)
      )
    }

  }

}
