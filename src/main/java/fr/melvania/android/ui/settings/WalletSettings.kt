package fr.melvania.android.ui.settings

import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.R
import unnamed.AnalyticsTracker
import unnamed.AppPreferences
import unnamed.BaseBindingFragment3
import unnamed.WalletSettingsBinding

/**
 * The wallet's settings screen, written from its injector and its pages: the first commit binds
 * none of its views.
 */
class WalletSettings : BaseBindingFragment3<WalletSettingsBinding>(R.layout.wallet_settings) {

    lateinit var retrofitCallAdapter: AnalyticsTracker
    lateinit var appPreferences: AppPreferences
    lateinit var serviceMap: ViewModelProvider.Factory

    companion object {
        const val INITIAL_STATE = 0
    }
}
