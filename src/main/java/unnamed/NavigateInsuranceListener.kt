package unnamed

import android.view.View
import androidx.navigation.NavController
import fr.melvania.android.model.InsuranceDetail

/** Opens the insurance of the revolving credit's details, with the details that it was built with. */
class NavigateInsuranceListener(private val navController: NavController, private val detail: InsuranceDetail) : View.OnClickListener {
    override fun onClick(view: View) {
        navController.navigate(ActionCrDetailsToCrInsurance(detail))
    }
}
