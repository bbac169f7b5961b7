/*
 * Injected view model that holds a DocumentService and exposes a nullable byte-array value as
 * documents.
 */
package unnamed

import fr.melvania.android.model.TrackingViewModel
import fr.melvania.android.services.document.DocumentService
import javax.inject.Inject

class DocumentViewModel @Inject constructor(
    val documentService: DocumentService
) : TrackingViewModel() {

    private val _documentLiveData: LiveValue<ByteArray?> = LiveValue()
    /**
     * Same instance as the private field.
     */
    val documents: LiveValue<ByteArray?> = _documentLiveData
}
