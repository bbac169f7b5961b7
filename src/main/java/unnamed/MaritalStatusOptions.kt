/*
 * Offers every MaritalStatus except UNKNOWN as a choice, in declaration order, each wrapped as a
 * MaritalStatusItem.
 */
package unnamed

import fr.melvania.android.model.MaritalStatus

class MaritalStatusOptions(val viewModel: SolvencyViewModel): ChoiceList(false) {

    init {
        val options: ArrayList<MaritalStatus> = ArrayList()
        for (option in fr.melvania.android.model.MaritalStatus.entries.toTypedArray()) {
            if (option != MaritalStatus.UNKNOWN) options.add(option)
        }
        items = options
    }

    override fun createItem(item: Any?): Choice {
        // Throws ClassCastException for any item that is not a MaritalStatus.
        return MaritalStatusItem(item as MaritalStatus, this)
    }

}
