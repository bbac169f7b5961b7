/*
 * Contract for an object completed either conditionally or unconditionally, which also registers
 * disposable handles.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle

internal interface ChannelOperations<in T> {
  val context: CoroutineContext

  fun tryComplete(clause: Any?, result: Any?): Boolean

  fun registerDisposable(disposable: DisposableHandle)

  fun complete(value: Any?)
}
