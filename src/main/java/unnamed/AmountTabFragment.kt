package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The financial request's monthly payment tab: the monthly amount typed against its limits, and
 * the button that goes on.
 */
class AmountTabFragment(val financialRequestViewModel: FinancialRequestViewModel) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BindingUtils2.inflateBinding<ComponentBinding>(inflater, R.layout.financial_request_monthly_selector, container, false, null)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(financialRequestViewModel)
        return binding.root
    }
}
