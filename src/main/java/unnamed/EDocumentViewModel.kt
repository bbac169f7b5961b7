package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds whether the e-documents are available; DocumentStatusListener writes each status the bank
 * gives into it.
 */
class EDocumentViewModel : ViewModel() {
    private val available = object : MutableValue<Boolean> {
        override var value = false
    }
    val availabilityState = object : ValueProvider3<MutableValue<Boolean>> {
        override val value = available
    }
}
