/*
 * Binds a view to the platform autofill service. Construction throws IllegalStateException if the
 * service cannot be found; otherwise it sets the view's importantForAutofill flag.
 */
package unnamed

import android.view.View
import android.view.autofill.AutofillManager

class AutofillViewBinder(val view: View, val listener: AutofillListener) : AutofillBinder {

    val autofillManager: AutofillManager
    init {
        val m = view.context.getSystemService(AutofillManager::class.java)
            ?: error("Autofill service could not be located.")
        autofillManager = m
        view.importantForAutofill = 1
    }
}
