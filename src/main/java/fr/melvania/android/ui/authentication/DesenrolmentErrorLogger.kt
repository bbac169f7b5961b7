/*
 * Error callback that logs a failed desenrolment's throwable, which may be null, through Logger2.
 */
package fr.melvania.android.ui.authentication

import unnamed.Logger2

object DesenrolmentErrorLogger : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        Logger2.logError(error, "Desenrolment failed")
    }
}
