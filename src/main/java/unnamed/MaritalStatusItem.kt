/*
 * Choice row for one marital status, labelled with its wording, or the alternative wording for
 * cohabitee.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import fr.melvania.android.model.MaritalStatus

class MaritalStatusItem(status: MaritalStatus, options: MaritalStatusOptions) : ChoiceItem {

    val wording = status.let { if (it == MaritalStatus.COHABITEE) it.alternative else it.wording }
    /**
     * Each emission first calls onStatusObserved; true only for this item's status.
     */
    override val selectedState: LiveData<Boolean> = options.viewModel.selectedStatus.map { selected ->
        options.viewModel.onStatusObserved()
        selected == status
    }
    /**
     * Every read builds a new LiveData.
     */
    override val choiceLabel: MutableLiveData<String>
        get() = MutableLiveData("Choisir $wording")
    override val choiceState = MutableLiveData<String>()
    override val name = MutableLiveData(wording)
}
