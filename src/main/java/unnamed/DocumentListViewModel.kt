package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.melvania.android.model.EDocumentContentType

/** The kinds of documents that an account's page shows, one tab each. */
class DocumentListViewModel : ViewModel() {
    val documentTypes = MutableLiveData<MutableList<EDocumentContentType>>()
    val documentItems: LiveData<MutableList<EDocumentContentType>> = documentTypes
}
