/*
 * Maps a contract to the name of its status code.
 */
package fr.melvania.android.ui

import fr.melvania.android.model.Contract

object ContractStatusNameMapper : (Contract) -> String {
    override fun invoke(contract: Contract): String {
        return contract.status.code.name
    }
}
