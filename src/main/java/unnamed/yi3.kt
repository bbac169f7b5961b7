package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** Navigation's NavHostFragment.findNavController under the short name that the workflow screens call. */
object yi3 {
    @JvmStatic
    fun h(fragment: Fragment): NavController = fragment.findNavController()
}
