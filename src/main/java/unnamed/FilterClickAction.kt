/*
 * Forwards a view click to the optional listener, then invalidates and re-lays out the filter's
 * floating button.
 */
package unnamed

import android.view.View
import fr.melvania.android.ui.components.FloatingFilter

class FilterClickAction(val listener: View.OnClickListener?, val filter: FloatingFilter) : (View) -> Unit {
   override fun invoke(v: View) {
      listener?.onClick(v)
      filter.binding.fab.invalidate()
      filter.binding.fab.requestLayout()
   }
}
