/*
 * Hosts the settings menu: the base fragment inflates settings_screen, this class embeds the FAQ
 * entry point, binds the settings view model and sends each row to a navigation destination or to
 * the system notification settings. It also starts loading devices, profile and company on three
 * view models scoped to the host activity. The injected factory has to be in place before
 * onViewCreated, where the first of those view models is read.
 */
package fr.melvania.android.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.AppFeatureProvider
import unnamed.BaseBinding4
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.CompanyViewModel
import unnamed.DeviceListViewModel
import unnamed.SettingsViewModel2
import unnamed.addChildFragment
import unnamed.NavigationHelper
import unnamed.openNotificationSettings
import unnamed.setOnSafeClickListener

class Settings :
    BaseBindingFragment3<BaseBinding4>(
        R.layout.settings_screen,
        BottomSheetType.SETTINGS
    ) {

    /**
     * Shared by all three activityViewModels delegates below, which read it lazily on their first
     * access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appFeatureProvider: AppFeatureProvider

    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance and
     * see the data loaded here.
     */
    private val settingsViewModel by activityViewModels<SettingsViewModel2> {
        viewModelFactory
    }
    /** The profile's view model, whose loading the settings' loader waits on (LoaderOnShowListener). */
    val viewModel: SettingsViewModel2
        get() = settingsViewModel
    private val preferencesViewModel by activityViewModels<CompanyViewModel> {
        viewModelFactory
    }
    private val supportViewModel by activityViewModels<DeviceListViewModel> {
        viewModelFactory
    }

    private lateinit var notificationActivityForResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launcher is registered in onCreate because the Activity Result API rejects
        // registration once the fragment is started; the empty callback means the returned result
        // is ignored.
        notificationActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Runs after super has inflated the view, so the container R.id.settings_faq_entry_point
        // exists; the child is tagged FaqEntryPoint.
        addChildFragment(
            savedInstanceState,
            appFeatureProvider.faqFeatureProvider,
            null,
            R.id.settings_faq_entry_point,
            "FaqEntryPoint"
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        val binding = this.binding
        binding.lifecycleOwner = this
        // Gives the layout the same SettingsViewModel2 instance that the viewModel property
        // exposes.
        binding.setViewModel(settingsViewModel)

        binding.personalInfos.setOnSafeClickListener {
            NavigationHelper.navigateSafely(navController, ActionOnlyNavDirections(R.id.action_settings_to_personal_infos))
        }
        binding.about.setOnSafeClickListener {
            NavigationHelper.navigateSafely(navController, ActionOnlyNavDirections(R.id.action_settings_to_about))
        }
        binding.advanced.setOnSafeClickListener {
            NavigationHelper.navigateSafely(navController, ActionOnlyNavDirections(R.id.action_settings_to_advanced))
        }
        binding.security.setOnSafeClickListener {
            NavigationHelper.navigateSafely(navController, ActionOnlyNavDirections(R.id.action_settings_to_security))
        }
        // Unlike the other rows, this opens the system notification settings through the launcher
        // instead of a navigation action.
        binding.notifications.setOnSafeClickListener {
            requireContext().openNotificationSettings(notificationActivityForResult)
        }
        binding.help.setOnSafeClickListener {
            NavigationHelper.navigateSafely(navController, ActionOnlyNavDirections(R.id.action_settings_to_help))
        }

        // These loads run each time the view is created, for example again when the user comes
        // back from a sub-screen on the back stack, so the data is refreshed on every return.
        supportViewModel.loadDevices()

        settingsViewModel.loadProfile()
        preferencesViewModel.loadCompany()
    }
}
