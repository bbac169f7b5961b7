// Stand-in for AndroidX Paging (not served as a jar): one generation of paged values, as the flow
// of its page events and the receiver of the list's position hints.
package androidx.paging

import kotlinx.coroutines.flow.Flow

class PagingData<T : Any>(
    val flow: Flow<PageEvent<T>>,
    val hintReceiver: HintReceiver,
    val uiReceiver: UiReceiver? = null
)
