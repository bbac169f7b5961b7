package fr.melvania.android.ui.advantage

import android.view.View
import android.widget.AdapterView
import androidx.navigation.NavController
import fr.melvania.android.R
import fr.melvania.android.model.advantage.AdvantageKYCCountry

/** The nationality was refused: the failure screen of the flow that asked for it. */
class KycErrorAction(private val nationality: AdvantageAccountPromptNationality, private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(if (nationality.navArgs.unsubscribe) R.id.advantageUnsubcriptionFailure else R.id.advantageAccountTransferFailure)
    }
}

/** A country chosen in the list becomes the selected nationality. */
class NationalitySelection(private val countries: List<AdvantageKYCCountry>, private val nationality: AdvantageAccountPromptNationality) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        nationality.viewModel.selectedCountry.value = countries[position]
    }
}
