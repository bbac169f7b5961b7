package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Hands an uncaught coroutine exception to the platform's uncaught-exception pre-handler, where the
 * runtime has one (Android 9 and later), before the thread's own handler sees it.
 */
class DefaultExceptionHandler : ExceptionHandler {
    override val key: CoroutineContext.Key<*> get() = ExceptionHandler.Key.KEY

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val preHandler = try {
            Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").invoke(null)
                as? Thread.UncaughtExceptionHandler
        } catch (e: ReflectiveOperationException) {
            null
        }
        preHandler?.uncaughtException(Thread.currentThread(), exception)
    }
}
