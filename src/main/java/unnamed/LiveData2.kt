package unnamed

import androidx.lifecycle.MutableLiveData

/** A live data that its owner publishes values to. */
open class LiveData2<T> : MutableLiveData<T>() {
    fun publish(value: T) {
        this.value = value
    }
}
