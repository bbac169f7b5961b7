package unnamed

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** The navigation controller that holds this view. */
fun navController(view: View): NavController = Navigation.findNavController(view)
