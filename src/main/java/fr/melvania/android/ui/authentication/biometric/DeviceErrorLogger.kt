package fr.melvania.android.ui.authentication.biometric

import unnamed.Logger

/**
 * The failure is only logged at debug level. Nothing else is done with it.
 */
object DeviceErrorLogger : (Throwable) -> Unit {

  /**
   * Logs the remove device fails.
   */
  override fun invoke(error: Throwable) {
    Logger.debug(error)
  }

}
