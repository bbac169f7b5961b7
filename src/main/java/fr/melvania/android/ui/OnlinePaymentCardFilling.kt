/*
 * Sets up the card-entry screen of an online payment, where the user picks a card type and fills
 * in the card number, expiry and cryptogram fields. Form values live in a fragment-scoped
 * CardFormViewModel. Transaction data comes from a RevolvingPaymentsViewModel shared at activity
 * scope. Both are bound to the layout, and button listeners are wired in onViewCreated. Validate
 * navigates with a CardPaymentRequest only once all four form values are non-null.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import unnamed.BaseBindingFragment3
import unnamed.CardFormViewModel
import unnamed.CardPaymentRequest
import unnamed.CardTypeAdapter
import unnamed.CardTypeItemClickListener
import unnamed.CsTracker
import unnamed.FragmentCardFillingBinding
import unnamed.NavigationHelper
import unnamed.RevolvingPaymentsViewModel
import unnamed.ScreenId
import unnamed.ToolbarNavigationListener
import unnamed.setOnSafeClickListener
import javax.inject.Inject

class OnlinePaymentCardFilling : BaseBindingFragment3<FragmentCardFillingBinding>(
    R.layout.fragment_card_filling, ScreenId.ONLINE_PAYMENTS_CB
) {

    /**
     * Must be injected before the view models below are first read, because their lazy delegates
     * call this factory on first access in onViewCreated.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Activity-scoped, so other fragments of the same activity get this same instance and its
     * transactionDetails.
     */
    private val cardViewModel by activityViewModels<RevolvingPaymentsViewModel> { factory }
    /**
     * Fragment-scoped, so the form state belongs to this screen alone.
     */
    private val formViewModel by viewModels<CardFormViewModel> { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            vm = formViewModel; rvm = cardViewModel
            CsTracker.track(dropdownOnlinePaymentsCardType)
            CsTracker.track(editTxtOnlinePaymentsCardNumber)
            CsTracker.track(editTxtOnlinePaymentsCardDate)
            CsTracker.track(editTxtOnlinePaymentsCardCryptogram)

            val navController = findNavController()
            // Handle the back navigation
            layoutToolbar.toolbar.setNavigationOnClickListener(
                ToolbarNavigationListener(this@OnlinePaymentCardFilling, view, 1)
            )

            btOnlinePaymentCardFillingCancel.setOnSafeClickListener { view.findNavController().r() }
            // Observed with viewLifecycleOwner so it stops when the view is destroyed. Each
            // emission replaces the details button listener, and until the first emission that
            // button has no listener set here.
            cardViewModel.transactionDetails.observe(viewLifecycleOwner) {
                binding.btOnlinePaymentsCardDetails.setOnSafeClickListener(
                    TransactionDetailsClickListener(navController, it)
                )
            }
            // The cryptogram label opens the card mockup popup.
            txtOnlinePaymentsCardCryptogram.setOnSafeClickListener {
                val action =
                    ActionOnlyNavDirections(R.id.action_card_filling_to_card_mockup_popup)
                NavigationHelper.navigate(navController, action)
            }
            btOnlinePaymentCardFillingValidate.setOnSafeClickListener {
                formViewModel.let {
                    // If any value is still null, the tap does nothing and no message is shown.
                    // Note that cvv comes from secondInput, month from firstInput and year from
                    // birthDate, in the constructor's order.
                    val cvv = it.secondInput ?: return@setOnSafeClickListener
                    val month = it.firstInput ?: return@setOnSafeClickListener
                    val year = it.birthDate ?: return@setOnSafeClickListener
                    val type = it.cardTypeSource.value ?: return@setOnSafeClickListener
                    val dest = CardPaymentRequest(cvv, month, year, type)
                    NavigationHelper.navigate(navController, dest)
                }
            }
            with(dropdownOnlinePaymentsCardType) {
                val adapter = CardTypeAdapter(requireContext())
                setAdapter(adapter)
                // The listener gets both the adapter and this fragment to handle the chosen card
                // type.
                onItemClickListener = CardTypeItemClickListener(adapter, this@OnlinePaymentCardFilling)
            }
        }
    }
}
