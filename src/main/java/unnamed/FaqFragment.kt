package unnamed

import android.os.Bundle
import android.view.View

class FaqFragment : BaseFragment2<SettingCardBinding2>(2131624411) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // The !! throws if binding is still null here.
        val faq = binding!!.faq
        // Clicks navigate through navigateSafely, using directions built from the clicked view.
        faq.setOnSafeClickListener {
            val action = MiscHelpers.directionsFor(it, "it", 2131427521)
            navController.navigateSafely(action)
        }
    }
}
