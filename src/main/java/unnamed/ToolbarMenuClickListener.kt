package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.d

/** A toolbar's menu: an item leads to the destination of its id, when the graph knows it. */
class ToolbarMenuClickListener(private val navController: d) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        navController.navigateTo(ActionOnlyNavDirections(item.itemId))
        return true
    }
}
