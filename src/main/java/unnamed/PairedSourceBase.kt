package unnamed

import androidx.lifecycle.MediatorLiveData

/** The latest values of two sources as a pair, given again whenever either source changes. */
open class PairedSourceBase(liveData1: PairedSourceInput, liveData2: PairedSourceInput) :
    MediatorLiveData<Pair<Any?, Any?>>() {
    init {
        addSource(liveData1) { value = it to liveData2.value }
        addSource(liveData2) { value = liveData1.value to it }
    }
}
