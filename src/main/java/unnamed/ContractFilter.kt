/*
 * Receives a loaded contracts list and publishes to the view model's contracts state only the
 * contracts whose account type is not UNKNOWN.
 */
package unnamed

import fr.melvania.android.model.Contract
import fr.melvania.android.model.ContractType
import fr.melvania.android.model.ContractsList

class ContractFilter(
    private val owner: ContractCardViewModel
) : Function1<ContractsList, Unit> {
    override fun invoke(result:ContractsList) {
        val contracts = owner.contractsState.value as MutableLiveData<List<Contract>>
        // postValue lets this run off the main thread; filtering keeps the input order, and a list
        // with only UNKNOWN contracts posts an empty list.
        contracts.postValue(result.contracts.filter { contract ->
            contract.accountType != ContractType.UNKNOWN
        })
    }

}
