package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * A screen's cancel control, one listener class for several screens: [kind] tells which. Kind 1
 * (a toolbar's navigation icon) leaves the screen by going back.
 */
class CancelClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> (owner as Fragment).findNavController().popBackStack()
        }
    }
}
