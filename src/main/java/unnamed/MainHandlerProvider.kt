/*
 * Each call creates a new Handler bound to the main looper; the instance itself is shared.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class MainHandlerProvider : () -> Handler {

    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }

    companion object {
        @JvmField
        val instance: MainHandlerProvider = MainHandlerProvider()
    }
}
