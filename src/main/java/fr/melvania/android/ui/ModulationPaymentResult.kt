package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import fr.melvania.android.R
import fr.melvania.android.model.ModulationPaymentRequestResponse
import fr.melvania.android.ui.components.Toolbar
import unnamed.ActionDirections
import unnamed.FragmentModulationPaymentResultBinding
import unnamed.BottomSheetType
import unnamed.ToolbarBindingFragment
import unnamed.ViewNavigation

class ModulationPaymentResult :
    ToolbarBindingFragment<FragmentModulationPaymentResultBinding>(
        R.layout.fragment_modulation_payment_result,
        BottomSheetType.MONTHLY_RESULT
    ) {
    override fun getToolbar(): Toolbar = binding.toolbarPayment.toolbar

    override fun onViewCreated(view: View, b: Bundle?) {
        super.onViewCreated(view, b)
        binding.setViewModel(viewModel)

        val navController = ViewNavigation.findNavController(view)

        // Null responses are ignored. A value already held when the view is created is delivered
        // at once, so navigation can happen right on entry.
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
