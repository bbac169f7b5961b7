package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** The toolbar's back arrow of [fragment]'s screen ([view]): goes up [steps] screen(s). */
class ToolbarNavigationListener(
    private val fragment: Fragment,
    private val view: View,
    private val steps: Int
) : View.OnClickListener {
    override fun onClick(clicked: View) {
        repeat(steps) { fragment.findNavController().navigateUp() }
    }
}
