/*
 * View click handler that passes its fixed billing item to the adapter's onItemClick and ignores
 * the clicked view.
 */
package unnamed

import android.view.View
import fr.melvania.android.model.EBilling

class BillingDetailsClickAction(
    private val listener: EBillingAdapter,
    private val billing: EBilling
): (View) -> Unit {
    override fun invoke(view: View) {
        listener.onItemClick(billing)
    }
}
