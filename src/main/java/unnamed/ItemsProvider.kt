/*
 * Returns the same list it was built with on every call, not a copy.
 */
package unnamed

import java.util.ArrayList

class ItemsProvider(private val items: ArrayList<ListItem>) : Function0<ArrayList<ListItem>> {
    override fun invoke(): ArrayList<ListItem> {
        return items
    }
}
