/*
 * Writes the combiner's result for the two sources' current values into the mediator. It ignores
 * the value passed in, so whichever source triggers it, the combination always uses the latest
 * values of both.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class CombineLiveDataAction(
    private val target: MediatorLiveData<Any?>,
    private val combiner: Function2<Any?, Any?, Any?>,
    private val first: LiveData<Any?>,
    private val second: LiveData<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        target.value = combiner.invoke(first.value, second.value)
    }
}
