/*
 * Holds the state of a card form: three inputs, a card type and several Boolean state holders,
 * each built by a factory object through lazy. Edit states are derived by mapping the validity
 * holders and the card type through mapper objects, and combinedValidity listens to the card type
 * plus all four validity holders. updateFormValidity reads the three inputs, so they should be set
 * before it is called.
 */
package unnamed

import fr.melvania.android.model.CardType
import java.time.LocalDate
import javax.inject.Inject

class CardFormViewModel @Inject constructor(
) : LoadingViewModel() {

    var birthDate: LocalDate? = null
    var secondInput: String? = null
    private val cardTypeStore = lazy(CardTypeStateFactory)
    val formValidity = lazy(FormValidityStateFactory)
    val firstFieldValidity = lazy(FirstFieldValidityFactory)
    val secondFieldValidity = lazy(SecondFieldValidityFactory)
    val thirdFieldValidity = lazy(ThirdFieldValidityFactory)
    /**
     * Declaration order matters here: this reads the cardType getter during construction, which
     * works only because cardTypeStore is initialised above; moved below, the getter would find it
     * still null.
     */
    val cardTypeSource: SettableLiveData<CardType> = cardType
    val thirdFieldEditState: MediatorLiveData2<*> = MediatorTransformations.map(thirdFieldValidity.value, ThirdFieldValidityMapper)
    val firstFieldEditState: MediatorLiveData2<*> = MediatorTransformations.map(firstFieldValidity.value, FirstFieldValidityMapper)
    val secondFieldEditState: MediatorLiveData2<*> = MediatorTransformations.map(secondFieldValidity.value, SecondFieldValidityMapper)
    /**
     * Each of the five sources gets its own ObserverWrapper around a new AllChecksPassedCallback
     * holding the mediator and this view model, so a change to any source runs that callback.
     */
    val combinedValidity: SettableLiveData<Boolean> = lazy {
        MediatorLiveData2<Boolean>().apply {
            listOf(
                cardType,
                formValidity.value,
                thirdFieldValidity.value,
                firstFieldValidity.value,
                secondFieldValidity.value,
            ).forEach { source ->
                addSource(source, ObserverWrapper(AllChecksPassedCallback(this, this@CardFormViewModel)))
            }
        }
    }.value
    val cardTypeEditState: MediatorLiveData2<*> = MediatorTransformations.map(cardType, CardTypeMapper)

    val cardType: SettableLiveData<CardType>
        get() = cardTypeStore.value

    /**
     * Example: firstInput "a", secondInput "  " and a set birthDate give false, because a blank
     * second input fails isNullOrBlank.
     */
    fun updateFormValidity() {
        formValidity.value.i(!firstInput.isNullOrBlank()
                && birthDate != null && !secondInput.isNullOrBlank())
    }

    var firstInput: String? = null
}
