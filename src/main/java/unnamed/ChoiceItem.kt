package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** A choice as its row shows it: its name, labels, and whether it is the one chosen. */
interface ChoiceItem : Choice {
    val selectedState: LiveData<Boolean>
    val choiceLabel: MutableLiveData<String>
    val choiceState: MutableLiveData<String>
    val name: MutableLiveData<String?>
}
