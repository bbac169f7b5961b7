/*
 * Logs "authenticate : start" for each Disposable it receives, ignoring the Disposable itself.
 */
package unnamed

import io.reactivex.disposables.Disposable

object AuthenticateStartLogger : (Disposable) -> Unit {
  override fun invoke(disposable: Disposable) {
    Logger.log("authenticate : start")
  }
}
