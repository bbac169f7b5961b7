/*
 * Combines each incoming X with the observed LiveData's current value into a Pair passed to
 * observer's k; nothing is passed while that value is null.
 */
package unnamed

import androidx.lifecycle.LiveData

internal class LiveDataPairEmitter <X, Y>(
    observed: MediatorLiveData2<Y>,
    private val observer: MediatorLiveData2<Pair<X?, Y?>>,
) : Function1<X?, Unit> {
    private val observed: LiveData<Y> = observed

    override fun invoke(x: X?) {
        observed.value?.let {
            observer.k(Pair(x, it))
        }
    }
}
