package unnamed

import android.view.View
import fr.melvania.android.ui.components.FloatingFilter

/**
 * A floating filter's close button action: hands the filter to the screen's close listener (its
 * view model's onCloseFilter); none set does nothing.
 */
class FloatingFilterCloseAction(
    private val listener: View.OnClickListener?,
    private val floatingFilter: FloatingFilter
) : (View) -> Unit {
    override fun invoke(view: View) {
        listener?.onClick(floatingFilter)
    }
}
