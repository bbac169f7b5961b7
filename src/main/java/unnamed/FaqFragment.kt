/*
 * Fragment whose setting card, when clicked, navigates with directions built from the clicked
 * view.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController

class FaqFragment : BaseFragment2<SettingCardBinding2>(2131624411) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looked up once per view creation and captured by every click.
        val navController = findNavController()
        val faq = binding!!.settingCard
        faq.setOnSafeClickListener {
            val action = MiscHelpers.createActionDirections(it, "it", 2131427521)
            navController.navigateSafely(action)
        }
    }
}
