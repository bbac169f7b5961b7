/*
 * Shows a strong-authentication step for one card transaction and sends its outcome back to the
 * screen below it in the back stack. The transaction comes from the navigation arguments. Confirm
 * hands it to the activity-scoped MastercardTransactionHandler through submitTransaction. System
 * back, toolbar back and the refuse button all go through refuseTransaction instead. Outcomes are
 * written under "ACTIVATION_RESULT" in the previous entry's savedStateHandle just before popping,
 * so the earlier screen finds them when it resumes.
 */
package fr.melvania.android.ui.wallet

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.model.MastercardTransaction
import fr.melvania.android.model.WalletError
import javax.inject.Inject
import unnamed.AnalyticsScreen
import unnamed.AnalyticsTrackerService
import unnamed.AppLogger
import unnamed.BaseWorkflowFragment
import unnamed.BiometricStrongAuthValidationBinding
import unnamed.CardActivationState
import unnamed.MastercardTransactionHandler
import unnamed.WalletBiometricStrongAuthValidationArgs
import unnamed.setOnSafeClickListener

class WalletBiometricStrongAuthValidation :
    BaseWorkflowFragment<BiometricStrongAuthValidationBinding>(
        R.layout.biometric_strong_auth_validation,
        AnalyticsScreen.BIOMETRIC_STRONG_AUTH_VALIDATION
    ) {
    @Inject
    lateinit var analyticsTracker: AnalyticsTrackerService

    /**
     * Scoped to the activity, so this handler instance is shared with other fragments of the same
     * activity rather than created per screen.
     */
    private val transactionHandler by activityViewModels<MastercardTransactionHandler> { viewModelFactory }

    val navArgs: WalletBiometricStrongAuthValidationArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if this fragment is the first destination. savedStateHandle must be
        // assigned here, before any listener below can run, because every result path writes into
        // it.
        val previousBackStackEntry = navController.previousBackStackEntry!!
        savedStateHandle = previousBackStackEntry.savedStateHandle

        // Custom back button action
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Consume event, and call transaction rejection
            refuseTransaction(navArgs.transaction)
        }

        // Back button click listener
        binding.toolbar.toolbar.setNavigationOnClickListener {
            refuseTransaction(navArgs.transaction)
        }

        // Confirm button listener
        binding.btWalletBiometricStrongAuthValidationConfirm.setOnSafeClickListener {
            val transaction = navArgs.transaction
            // The first lambda runs on success and the second on failure; the failure lambda
            // receives the error that is stored.
            transactionHandler.submitTransaction(
                transaction,
                requireActivity(),
                requireContext(),
                {
                    // A successful submit writes no ACTIVATION_RESULT, so the previous screen sees
                    // whatever value that key already held, or none.
                    findNavController().popBackStack()
                },
                {
                    // Failure wraps the received error in ErrorState, then pops, so the previous
                    // screen resumes with the error already set.
                    savedStateHandle["ACTIVATION_RESULT"] = CardActivationState.ErrorState(it)
                    findNavController().popBackStack()
                }
            )
        }

        // Refuse button listener
        binding.btWalletBiometricStrongAuthValidationRefuse.setOnSafeClickListener {
            refuseTransaction(navArgs.transaction)
        }
    }

    /**
     * Both outcomes end by popping, and both store an ErrorState. On success the state holds a
     * WalletError built from a fixed code. On failure it holds the error passed in. The previous
     * screen therefore sees a refusal as an error state in every case.
     */
    fun refuseTransaction(transaction: MastercardTransaction) {
        transactionHandler.requestTransaction(
            transaction,
            requireActivity(),
            requireContext(),
            {
                AppLogger.d("refuseTransaction - Success")
                savedStateHandle["ACTIVATION_RESULT"] = CardActivationState.ErrorState(
                    WalletError(16005)
                )
                findNavController().popBackStack()
            },
            {
                AppLogger.e(it, "refuseTransaction - Error")
                savedStateHandle["ACTIVATION_RESULT"] = CardActivationState.ErrorState(it)
                findNavController().popBackStack()
            }
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
