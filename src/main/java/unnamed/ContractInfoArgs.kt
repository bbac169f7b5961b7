package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.melvania.android.model.Contract

/** The contract info sheet's argument: the contract that ActionGlobalToContractInfo hands on. */
data class ContractInfoArgs(val contract: Contract) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContractInfoArgs {
            bundle.classLoader = ContractInfoArgs::class.java.classLoader
            val contract = bundle.getParcelable<Contract>("contract")
                ?: throw IllegalArgumentException("Required argument \"contract\" is missing and does not have an android:defaultValue")
            return ContractInfoArgs(contract)
        }
    }
}
