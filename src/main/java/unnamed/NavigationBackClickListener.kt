package unnamed

import android.view.View
import androidx.navigation.Navigation

/** A toolbar's back arrow: goes up from the screen that holds the view. */
class NavigationBackClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        Navigation.findNavController(view).navigateUp()
    }
}
