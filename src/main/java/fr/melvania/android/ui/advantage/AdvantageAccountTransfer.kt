package fr.melvania.android.ui.advantage

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import unnamed.AdvantageAccountTransferBinding
import unnamed.AdvantageTransferCallback
import unnamed.AdvantageViewModel
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.CpayAdvantageUseCase
import unnamed.NavigateToFailureFunction
import unnamed.SettingsViewModel2
import unnamed.SheetDialog
import unnamed.TrackingHost
import unnamed.TransferRequestMapper
import unnamed.AdvantageAccountTransferArgs
import unnamed.combineLatest
import unnamed.createDialog
import unnamed.navigate
import unnamed.setOnSafeClickListener

/**
 * Fragment for confirming the transfer of the cashback amount.
 * This fragment allows users to review the transfer and initiate the transfer process.
 */
class AdvantageAccountTransfer : BaseBindingFragment3<AdvantageAccountTransferBinding>(
    2131623979,
) {

    @Inject
    lateinit var viewmodelFactory: ViewModelProvider.Factory


    // ViewModel for handling the transfer operations, shared between the fragment and its host activity
    private val transferViewModel: AdvantageViewModel by activityViewModels {
        viewmodelFactory
    }

    // ViewModel for the KYC check and the transfer request, specific to this fragment
    val kycViewModel: CpayAdvantageUseCase by viewModels {
        viewmodelFactory
    }

    // ViewModel providing the user profile, shared between the fragment and its host activity
    private val userViewModel: SettingsViewModel2 by activityViewModels {
        viewmodelFactory
    }

    val uiState: AdvantageAccountTransferArgs by navArgs()

    lateinit var navController: NavController
    // Loading dialog instance, null until initialized
    var loadingDialog: SheetDialog? = null


    /**
     * Shows a failure screen when the transfer of funds cannot be done.
     * Navigates to a failure destination based on whether unsubscribing was involved.
     */
    fun showTransferFailure() {
        // Safe to call before any submit, because loadingDialog stays null until submitTransfer
        // creates it.
        loadingDialog?.dismiss()
        if (uiState.unsubscribing) {
            navigate(
                destinationId = 2131427442,
                navController = navController

            )
        } else {
            navigate(
                destinationId = 2131427440,
                navController = navController

            )
        }
    }


    /**
     * Initializes the view and sets up the UI components.
     * This function is called after the view has been created, and it configures various UI elements
     * such as the back button, settings card click listener, and the confirm button state.
     *
     * @param view The root view of the fragment.
     * @param savedInstanceState Bundle containing the fragment's previous state, if any.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tracked screen depends on the unsubscribing nav argument, just like the result
        // destinations.
        if (uiState.unsubscribing) {
            TrackingHost.trackScreen(
                fragment = this,
                sheetType = BottomSheetType.ADVANTAGE_UNSUBSCRIBE,
            )
        } else {
            TrackingHost.trackScreen(
                fragment = this,
                sheetType = BottomSheetType.ADVANTAGE_CASHBACK_TRANSFER,
            )
        }

        binding.loading = uiState.unsubscribing
        binding.viewModel = userViewModel

        // This must be set before showTransferFailure or showTransferSuccess run, because both
        // read the lateinit navController.
        navController = findNavController()
        // Set up the back button in the toolbar to navigate back to the previous screen
        binding.header.toolbar.setNavigationOnClickListener { navController.navigateUp() }
        
        // Set up the settings card click listener
        binding.settingCard.setOnSafeClickListener {
            navigate(
                destinationId = 2131427444,
                navController = navController
            )
        }



        // This runs again whenever the cashback amount or the profile emits, so the button state
        // follows both.
        transferViewModel.cashbackAmount.combineLatest(
            userViewModel.profileLiveData,
        ).observe(viewLifecycleOwner) { (transferAmount, userInfo) ->
            if (transferAmount != null) {
                // Amounts of 0.10 or more need an IBAN on the profile; smaller amounts always
                // enable the button. For example, 0.05 is enabled with no IBAN, but 0.25 with a
                // null IBAN is disabled.
                val enabled = (transferAmount >= 0.10 && userInfo?.bankInformation?.iban != null) || transferAmount < 0.10

                binding.enabled = enabled

                // The listener is replaced on every emission, so a click always submits the
                // latest amount and IBAN. The threshold here must match the one used for
                // enabled.
                binding.confirmButton.setOnSafeClickListener(UnsubscribeClickAction(this, transferAmount >= 0.10, userInfo))
            }
        }
    }

    /**
     * Submits the transfer request if seller conditions are met, otherwise shows a failure message.
     * If unsubscribing is in progress, the success callback is invoked.
     *
     * @param isSellerConditionsMet Indicates whether the seller conditions are met for the transfer.
     * @param iban                  The IBAN to which the transfer should be made.
     * @param onSuccess             Callback to execute upon a successful submission.
     */
    fun submitTransfer(
        fragment: AdvantageAccountTransfer,
        isSellerConditionsMet: Boolean,
        iban: String?,
        onSuccess: () -> Unit
    ) {
        val context = fragment.requireContext()
        // The dialog is stored on the fragment so the success and failure handlers can dismiss it.
        fragment.loadingDialog = context.createDialog()
        if (isSellerConditionsMet) {
            if (iban != null) {
                val viewModel = fragment.kycViewModel
                val onTransferSuccess = AdvantageTransferCallback(onSuccess, fragment)
                val onTransferFailure = NavigateToFailureFunction(fragment)
                // Fetch the KYC status, then switch to the request for the given IBAN
                val added = viewModel.service.kycStatus()
                    .switchMap(TransferRequestMapper(viewModel, iban))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onTransferSuccess(it) }, { onTransferFailure(it) })
                    .let { viewModel.disposable.add(it) }
                // Null only when cpayAdvantageService is null and no request was started; in that
                // case this falls through to the failure screen.
                if (added != null) {
                    return
                }
            }
            fragment.showTransferFailure()
        } else {
            // Below the threshold no transfer is requested. Unsubscribing continues through
            // onSuccess, and a plain transfer ends on the failure screen.
            if (fragment.uiState.unsubscribing) {
                onSuccess.invoke()
            } else {
                fragment.showTransferFailure()
            }
        }
    }


    /**
     * Shows the success screen after the transfer.
     * Navigates to a success destination based on whether unsubscribing was involved.
     */
    fun showTransferSuccess() {
        loadingDialog?.dismiss()
        if (uiState.unsubscribing) {
            navigate(
                destinationId = 2131427443,
                navController = navController

            )
        } else {
            navigate(
                destinationId = 2131427441,
                navController = navController

            )
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
