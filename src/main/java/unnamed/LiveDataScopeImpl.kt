package unnamed

import android.annotation.SuppressLint
import kotlinx.coroutines.withContext

/**
 * Emits values to target within the given context combined with sx3.a.c0().
 */
class LiveDataScopeImpl<T>(
    private val target: ap0<T>,
    context: qo0
) : dr3<T> {
    private val context = context.I(sx3.a.c0())

    @SuppressLint("NullSafeMutableLiveData")
    override suspend fun emit(value: T) = withContext(context) {
        target.m()
        target.k(value)
    }

}
