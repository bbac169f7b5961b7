/*
 * Callback that stores the received list in stateLiveData through an unchecked cast. A null list
 * is stored as null, and wrong element types fail only when the elements are read.
 */
package unnamed

import fr.melvania.android.model.SpecialRevolvingDetail

class ListUpdateAction(private val viewModelHolder: DtsTransferViewModel) : Function1<List<*>?, Unit> {
    override fun invoke(list: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        viewModelHolder.stateLiveData.value = list as List<SpecialRevolvingDetail>?
    }
}
