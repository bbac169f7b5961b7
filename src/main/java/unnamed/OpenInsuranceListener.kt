package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import fr.melvania.android.model.InsuranceDetail

/** Opens the personal loan's insurance from its details, with the details that it was built with. */
class OpenInsuranceListener(private val fragment: Fragment, private val detail: InsuranceDetail) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigate(ActionPersonalLoanDetailsToPersonalLoanInsurance(detail))
    }
}
