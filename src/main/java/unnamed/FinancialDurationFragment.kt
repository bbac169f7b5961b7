/*
 * A fragment that inflates a data-bound layout, binds it to a financial request view model passed
 * in from outside, and reports a tracking action when the advisor call card is clicked.
 * onCreateView must run before onViewCreated, because the click wiring reads the lateinit binding
 * that onCreateView assigns.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fr.melvania.android.ui.components.PhoneNumberCard

class FinancialDurationFragment(trackingService: AnalyticsTracker, financialRequestViewModel: FinancialRequestViewModel) : Fragment() {
    @JvmField val trackingService = trackingService
    @JvmField val financialRequestViewModel = financialRequestViewModel
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FinancialDurationBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingUtils2.inflateBinding<FinancialDurationBinding>(inflater, R.layout.financial_duration, container, false, null)
        // Ties the binding to the view's lifecycle, so its LiveData bindings stop updating when
        // the view is destroyed, even if the fragment itself lives on.
        binding.setLifecycleOwner(this.getViewLifecycleOwner())
        binding.setViewModel(financialRequestViewModel)
        return binding.getRoot()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callAdvisor: PhoneNumberCard = binding.financialRequestDurationCallAdvisor
        callAdvisor.setOnSafeClickListener {
            trackingService.trackAction("FUNDINGSELECTDURATION_CALL", null)
            Unit
        }
    }
}
