package unnamed

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** The navigation controller that a view is shown in. */
object ViewNavigation {
    @JvmStatic
    fun findNavController(view: View): NavController = Navigation.findNavController(view)
}
