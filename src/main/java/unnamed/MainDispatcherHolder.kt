@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlinx.coroutines.DefaultExecutor
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi

// Uses the main dispatcher only when opted in through the system property
@OptIn(InternalCoroutinesApi::class)
@JvmField
val mainDispatcher: Delay = run {
    val property = try {
        System.getProperty("kotlinx.coroutines.main.delay")
    } catch (e: SecurityException) {
        // A denied property read counts as unset, so the result falls back to
        // DefaultExecutor.
        null
    }
    // toBoolean is true only for "true", ignoring case.
    if (property != null && property.toBoolean()) {
        val dispatcher = Dispatchers.Main
        dispatcher.immediate
        if (dispatcher !is Delay) DefaultExecutor else dispatcher
    } else {
        DefaultExecutor
    }
}
