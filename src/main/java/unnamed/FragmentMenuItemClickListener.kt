package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * The advantages home's toolbar menu: its main action opens the programme's information page.
 */
class FragmentMenuItemClickListener(private val fragment: Fragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.mainAction) return false
        fragment.findNavController().navigateSafely(SimpleNavDirections(R.id.action_advantageHome_to_advantageHelp))
        return true
    }
}
