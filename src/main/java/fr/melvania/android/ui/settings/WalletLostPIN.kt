/*
 * Shows the lost-PIN screen for the card passed in the navigation arguments, binding that card
 * into the layout and handing the toolbar icon to NavigationClickListener.
 */
package fr.melvania.android.ui.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import unnamed.BaseBindingFragment3
import unnamed.CardBinding
import unnamed.LostPinArgs
import unnamed.NavigationClickListener
import unnamed.ScreenType

class WalletLostPIN : BaseBindingFragment3<CardBinding>(R.layout.wallet_lost_pin_screen, ScreenType.PIN_LOST) {

    /**
     * Read lazily from the fragment arguments, so a missing argument bundle fails only when args
     * is first used in onViewCreated.
     */
    private val args by navArgs<LostPinArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        binding.card = args.card

        binding.toolbar.toolbar.setNavigationOnClickListener(NavigationClickListener(navController, 1))
    }
}
