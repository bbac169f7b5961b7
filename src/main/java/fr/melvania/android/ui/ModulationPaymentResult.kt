/*
 * Result screen that waits for the view model's payment request result, then moves on to the
 * payment simulation screen.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import fr.melvania.android.R
import fr.melvania.android.model.ModulationPaymentRequestResponse
import fr.melvania.android.ui.components.Toolbar
import unnamed.ActionDirections
import unnamed.ModulationPaymentBinding as FragmentModulationPaymentResultBinding
import unnamed.BottomSheetType
import unnamed.ToolbarBindingFragment
import androidx.navigation.Navigation as ViewNavigation

class ModulationPaymentResult :
    ToolbarBindingFragment<FragmentModulationPaymentResultBinding>(
        R.layout.modulation_payment_result,
        BottomSheetType.MONTHLY_RESULT
    ) {
    override fun getToolbar(): Toolbar = binding.toolbar.toolbar

    override fun onViewCreated(view: View, b: Bundle?) {
        super.onViewCreated(view, b)
        binding.setViewModel(viewModel)

        // The controller is looked up once from the view and reused by the observer below.
        val navController = ViewNavigation.findNavController(view)

        // Null values are ignored. Each non-null response triggers navigation to the simulation
        // screen, including a value already held when observation starts.
        viewModel.paymentRequestResult.observe(viewLifecycleOwner) { response: ModulationPaymentRequestResponse? ->
            if (response != null) {
                navController
                    .navigate(
                        ActionDirections(R.id.action_modulationPaymentResult_to_modulationPaymentSimulation)
                    )
            }
        }
    }
}
