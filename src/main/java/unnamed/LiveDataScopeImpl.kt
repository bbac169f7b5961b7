/*
 * Backs emit for a CoroutineLiveData builder: each value is set on the main thread and replaces
 * whatever the target held.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Emits values to target within the given context combined with Dispatchers.Main.immediate.
 */
class LiveDataScopeImpl<T>(
    private val target: CoroutineLiveData<T>,
    context: CoroutineContext
) : LiveDataScope<T> {
    private val context = context + Dispatchers.Main.immediate

    @SuppressLint("NullSafeMutableLiveData")
    override suspend fun emit(value: T) = withContext(context) {
        // Detaches any source added by emitSource first, so it cannot overwrite this value later.
        target.clearSource()
        target.value = value
    }

}
