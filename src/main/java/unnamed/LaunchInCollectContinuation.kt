package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that collects [flow] once it is launched.
 */
fun launchInBlock(flow: Flow3<Any>): suspend CoroutineScope.() -> Unit = {
    launchInCollect(flow)
}
