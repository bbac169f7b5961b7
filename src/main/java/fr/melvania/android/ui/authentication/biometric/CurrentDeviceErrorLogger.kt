package fr.melvania.android.ui.authentication.biometric

import unnamed.Logger

/**
 * This only logs at debug level. The error is neither rethrown nor shown.
 */
object CurrentDeviceErrorLogger : (Throwable) -> Unit {

  /**
   * Logs the remove device fails.
   */
  override fun invoke(error: Throwable) {
    Logger.debug(error)
  }

}
