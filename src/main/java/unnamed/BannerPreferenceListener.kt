package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.ui.banner.PromotionalBannerList

/**
 * Reloads the banners of a PromotionalBannerList when a preference changes, so that a message type
 * that the customer has hidden (its preference set to true) leaves the list.
 */
class BannerPreferenceListener(private val fragment: PromotionalBannerList) :
    SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The activity's instance: the one that the fragment shows.
        ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory)[PushMessagesViewModel::class.java].reload()
    }
}
