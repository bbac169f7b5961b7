/*
 * Pairs each incoming value with the source's current value, which may be null, and passes the
 * pair to mediator.k.
 */
package unnamed

import androidx.lifecycle.LiveData

internal class ValueForwarder2<T, V>(
    private val source: LiveData<T>,
    private val mediator: MediatorLiveData2<Pair<T?, V>>
) : (V) -> Unit {

    override fun invoke(value: V) {
        mediator.k(Pair(source.value, value))
    }
}
