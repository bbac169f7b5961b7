/*
 * Shows the assistance screen: the toolbar arrow navigates up, the opposition card navigates to
 * the oppositions destination through an action built by MiscHelpers, and the fraud info entry
 * opens a fixed fraud-prevention web page in a Custom Tab.
 */
package fr.melvania.android.ui.settings

import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import unnamed.BaseBindingFragment3
import unnamed.MiscHelpers
import unnamed.SettingsAssistanceBinding
import unnamed.navigateTo
import unnamed.setOnSafeClickListener

class SettingsAssistance : BaseBindingFragment3<SettingsAssistanceBinding>(R.layout.settings_assistance) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up once and captured by every listener below.
        val navController = findNavController()
        binding.apply {
            toolbar.setNavigationOnClickListener { navController.navigateUp() }
            // Opposition
            cardOpposition.setOnSafeClickListener {
                MiscHelpers.createActionDirections(it, "it", R.id.oppositionsFragment)
                    .also { action -> navController.navigateTo(action) }
            }
            // Fraud info
            fraudInfo.setOnSafeClickListener {
                requireContext().let { context ->
                    CustomTabsIntent.Builder()
                        .build()
                        .also { tabsData ->
                            with(tabsData) {
                                // The page opens by putting the address into the built Custom Tabs
                                // intent and starting it with the tab's start animation bundle.
                                intent.data = "https://www.melvania.fr/fr/lutte-contre-la-fraude-ep".toUri()
                                ContextCompat.startActivity(context, intent, startAnimationBundle)
                            }
                        }
                }
            }
        }
    }
}
