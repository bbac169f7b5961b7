/*
 * Holds a form's five text fields and a selected value, and tracks whether the form is complete.
 * Each setter turns blank input into null. Only when the stored value changes does a setter
 * recompute completeState and notify the binding. Setting formData does not recompute
 * completeState on its own; onStatusObserved does that.
 */
package unnamed

import fr.melvania.android.services.SolvencyService

import androidx.lifecycle.LiveData
import javax.inject.Inject

class SolvencyViewModel @Inject constructor(private val solvencyService: SolvencyService) : LoadingViewModel() {

    private var clientId: String? = null
    private var firstName: String? = null
    private var lastName: String? = null
    private var birthDate: String? = null
    private var address: String? = null

    /**
     * These are lazy delegates, but the public properties below read them during construction, so
     * all three are created at once.
     */
    private val mutableFormData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    private val mutableErrorState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Starts false so the form reads as incomplete before any input.
     */
    private val mutableCompleteState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(false) }

    val formData: MutableLiveData<Any> = mutableFormData
    val errorState: MutableLiveData<Boolean> = mutableErrorState
    val completeState: MutableLiveData<Boolean> = mutableCompleteState

    // The numbers passed to notifyPropertyChanged are the data-binding property ids.

    fun setClientId(clientIdValue: String?) {
        // Example: "  " becomes null, so entering only spaces counts as a change when a value was
        // stored, but not when the field was already null.
        val normalizedClientId = clientIdValue?.takeIf { it.isNotBlank() }
        if (clientId != normalizedClientId) {
            clientId = normalizedClientId
            updateCompleteState()
            notifyPropertyChanged(20)
        }
    }

    fun setAddress(addressValue: String?) {
        val normalizedAddress = addressValue?.takeIf { it.isNotBlank() }
        if (address != normalizedAddress) {
            address = normalizedAddress
            updateCompleteState()
            notifyPropertyChanged(24)
        }
    }

    fun setFirstName(firstNameValue: String?) {
        val normalizedFirstName = firstNameValue?.takeIf { it.isNotBlank() }
        if (firstName != normalizedFirstName) {
            firstName = normalizedFirstName
            updateCompleteState()
            notifyPropertyChanged(51)
        }
    }

    fun setLastName(lastNameValue: String?) {
        val normalizedLastName = lastNameValue?.takeIf { it.isNotBlank() }
        if (lastName != normalizedLastName) {
            lastName = normalizedLastName
            updateCompleteState()
            notifyPropertyChanged(60)
        }
    }

    fun setBirthDate(birthDateValue: String?) {
        val normalizedBirthDate = birthDateValue?.takeIf { it.isNotBlank() }
        if (birthDate != normalizedBirthDate) {
            birthDate = normalizedBirthDate
            updateCompleteState()
            notifyPropertyChanged(64)
        }
    }

    /** The marital status chosen, which the form's list shows. */
    val selectedStatus: LiveData<Any> get() = formData

    /** The chosen status counts in the form's completeness as soon as the list shows it. */
    fun onStatusObserved() = updateCompleteState()

    /**
     * True only when formData has a value and all five fields are non-blank. Example: all five
     * fields set while formData is still null gives false.
     */
    private fun updateCompleteState() {
        mutableCompleteState.value = mutableFormData.value != null
                && !clientId.isNullOrBlank()
                && !firstName.isNullOrBlank()
                && !lastName.isNullOrBlank()
                && !birthDate.isNullOrBlank()
                && !address.isNullOrBlank()
    }

    // The form's values and the upload's service, as the form's binding reads them.
    fun getClientId(): String? = clientId
    fun getFirstName(): String? = firstName
    fun getLastName(): String? = lastName
    fun getBirthDate(): String? = birthDate
    fun getAddress(): String? = address
    fun getSolvencyService(): SolvencyService = solvencyService
}
