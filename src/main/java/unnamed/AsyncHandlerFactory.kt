/*
 * Creates Handlers through the static Handler.createAsync method, looked up by reflection. At
 * object initialisation it also tries once to build a coroutine dispatcher on the main looper from
 * such a handler.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object AsyncHandlerFactory {

    const val UNSET = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Main-thread dispatcher; a failure while creating it is swallowed
        val mainDispatcher: HandlerDispatcher? = runCatching {
            createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * invoke gets a null receiver because createAsync is static. If the method is absent,
     * inaccessible or throws, the declared reflective exceptions reach the caller.
     */
    fun createAsyncHandler(looper: Looper): Handler {
        return Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null, looper) as Handler
    }
}
