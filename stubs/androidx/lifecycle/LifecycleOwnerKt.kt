// Stand-in for AndroidX Lifecycle (lifecycle-runtime-ktx): a lifecycle owner's coroutine scope, on
// the main thread, cancelled when the owner is destroyed.
package androidx.lifecycle

import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

private val scopes = WeakHashMap<Lifecycle, CoroutineScope>()

val LifecycleOwner.lifecycleScope: CoroutineScope
    get() = lifecycle.coroutineScope

val Lifecycle.coroutineScope: CoroutineScope
    get() = synchronized(scopes) {
        scopes.getOrPut(this) {
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            if (currentState == Lifecycle.State.DESTROYED) {
                scope.cancel()
            } else {
                addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
                })
            }
            scope
        }
    }
