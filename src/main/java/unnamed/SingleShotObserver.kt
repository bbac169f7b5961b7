/*
 * Forwards each change to the wrapped observer and detaches itself after the first non-null value;
 * null values pass through while it stays attached.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleShotObserver(
    private val liveData: MutableLiveData<Any?>,
    private val observer: Observer<Any?>
) : Observer<Any?> {
    override fun onChanged(v: Any?) {
        observer.onChanged(v)
        if (v != null) {
            liveData.removeObserver(this)
        }
    }
}
