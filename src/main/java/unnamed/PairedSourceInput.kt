package unnamed

import androidx.lifecycle.LiveData

/** One of the two sources that a [PairedSourceBase] pairs. */
typealias PairedSourceInput = LiveData<Any?>
