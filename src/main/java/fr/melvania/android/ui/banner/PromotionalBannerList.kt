package fr.melvania.android.ui.banner

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.recyclerview.widget.x

import fr.melvania.android.R
import fr.melvania.android.ui.components.SnapOnScrollListener

import javax.inject.Inject

import unnamed.AccountOverviewViewModel
import unnamed.AppPreferences
import unnamed.BannerPreferenceListener
import unnamed.BaseBindingFragment3
import unnamed.FragmentPromotionalBannerListBinding
import unnamed.PushMessageAdapter
import unnamed.PushMessagesViewModel
import unnamed.RecyclerUtils

/**
 * A Fragment class that handles the Promotional Banner.
 *
 */

class PromotionalBannerList : BaseBindingFragment3<FragmentPromotionalBannerListBinding>(R.layout.promotional_banner_list) {
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject
  lateinit var appPreferences: AppPreferences

  /**
   * View models for push messages and accounts, shared with the activity.
   * @see PushMessagesViewModel
   * @see AccountOverviewViewModel
   */
  private val channelViewModel : PushMessagesViewModel by activityViewModels { viewModelFactory }
  private val pushViewModel : AccountOverviewViewModel by activityViewModels { viewModelFactory }

  /**
   * Lazy keeps a single instance, so unregistering passes the same listener that was registered. A
   * new instance would not be removed.
   */
  private val preferenceListener by lazy { BannerPreferenceListener(this) }

  /**
   * Connects with the preferences and put all data into the push message list.
   *
   * @param savedInstanceState the saved [Bundle] information to recreate the instance.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    appPreferences.registerOnSharedPreferenceChangeListener(preferenceListener)
  }

  /**
   * Called when the fragment is destroyed, as onCreate registered: a view made again keeps the listener.
   * Unregisters the preferences.
   */
  override fun onDestroy() {
    appPreferences.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    super.onDestroy()
  }

  /**
   * Called when the fragment becomes visible, reloads the message display.
   */
  override fun onStart() {
    super.onStart()
    // This reloads on every start, so messages refresh each time the fragment becomes visible
    // again.
    channelViewModel.reload()
  }

  /**
   * Handles the communication between the [PushMessageAdapter] and the [PushMessagesViewModel] by creating observers on messages and accounts.
   *
   * @param view the viw to be created
   * @param savedInstanceState the saved [Bundle] information to recreate the instance.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.setViewModel(channelViewModel)
    val adapter = PushMessageAdapter(viewModelFactory)
    binding.recyclerView.apply {
      setAdapter(adapter)
      setHasFixedSize(false)
    }
    RecyclerUtils.attachPagerIndicator(binding.recyclerView, binding.dotPagerBannerCard)
    RecyclerUtils.attachSnapHelperWithListener(binding.recyclerView, x(), SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, channelViewModel)

    // A message is hidden when the preference keyed by its type name is true. A missing key
    // defaults to false, so types with no stored preference are shown. distinctUntilChanged skips
    // re-rendering an identical list.
    channelViewModel.messageBuffer.map { messages -> messages.filter { appPreferences.sharedPreferences.getBoolean(it.typeMessage.name, false).not() } }.distinctUntilChanged().observe(viewLifecycleOwner) {
      adapter.messages = it
      // The whole list is notified, since messages may be added, removed or reordered at once.
      adapter.notifyDataSetChanged()
      binding.dotPagerBannerCard.refresh()
    }

    // Accounts are set independently of messages. A change to either triggers a full adapter
    // refresh.
    pushViewModel.accountList.distinctUntilChanged().observe(viewLifecycleOwner) { accounts ->
      adapter.accounts = accounts
      adapter.notifyDataSetChanged()
    }
  }

  companion object {
    const val defaultIndex = 0
  }
}
