/*
 * Builds the advanced settings screen from injected preference, feature, remote flag and consent
 * services. It binds those services into the layout, fills the push card from the notification
 * manager, the advertising consent and the push registration details, and wires three checkable
 * rows that write booleans to shared preferences. The dev mode row controls the other two: turning
 * it off also stores false for sandbox and dark mode, and its new state decides whether the
 * sandbox, dark mode and no-auth rows are visible.
 */
package fr.melvania.android.ui.settings

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import co.ralbevio.mobile.push.sdk.api.MceSdk
import fr.melvania.android.R
import fr.melvania.android.model.ConsentType
import javax.inject.Inject
import unnamed.AppPreferences
import unnamed.BaseBindingFragment3
import unnamed.FeatureProviders
import unnamed.OneTrustConsentManager
import unnamed.RemoteFeatureFlags
import unnamed.SettingsAdvancedBinding
import unnamed.setOnSafeClickListener

class SettingsAdvanced : BaseBindingFragment3<SettingsAdvancedBinding>(R.layout.settings_advanced) {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var appFeatureProvider: FeatureProviders

    @Inject
    lateinit var firebaseService: RemoteFeatureFlags

    @Inject
    lateinit var cookiesService: OneTrustConsentManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = this@SettingsAdvanced
            firebaseService = this@SettingsAdvanced.firebaseService
            appPreferences = this@SettingsAdvanced.appPreferences
            appFeatureProvider = this@SettingsAdvanced.appFeatureProvider
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            // Push
            (requireContext().applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).let { notificationManager ->
                val details = MceSdk.getRegistrationClient().getRegistrationDetails(requireContext().applicationContext)
                pushCard.apply {
                    // The badge is on only when all three hold: advertising consent is given,
                    // notifications are enabled for the app, and the push user id is not blank;
                    // for example, consent granted but notifications blocked gives false.
                    badgeStatus =
                        this@SettingsAdvanced.cookiesService.hasConsent(ConsentType.ADVERTISING) && notificationManager.areNotificationsEnabled() && details.userId.isNotBlank()
                    // The ids are shown only when the badge is on; otherwise the description is
                    // set to an empty string.
                    description = if (badgeStatus == true) "MUID: ${details.userId} / Channel ID: ${details.channelId}" else ""
                }
            }
            // Dev mode
            devMode.setOnSafeClickListener {
                // The handler flips the checkable view itself, then reads the new state, so every
                // preference written below matches what the row now shows.
                devMode.toggle()
                val isChecked = devMode.isChecked
                val preferences = this@SettingsAdvanced.appPreferences
                preferences.sharedPreferences.edit().putBoolean(preferences.context.getString(R.string.pref_dev_mode), devMode.isChecked).apply()
                // Leaving dev mode stores false for sandbox and dark mode, so those options are
                // not left on while their rows are hidden.
                if (!devMode.isChecked) {
                    preferences.sharedPreferences.edit().putBoolean(preferences.context.getString(R.string.pref_use_sandbox), false).apply()
                    preferences.sharedPreferences.edit().putBoolean(preferences.context.getString(R.string.pref_dark_mode), false).apply()
                }
                sandBox.isVisible = isChecked
                darkMode.isVisible = isChecked
                noAuth.isVisible = isChecked
            }
            // SandBox
            sandBox.setOnSafeClickListener {
                sandBox.toggle()
                val preferences = this@SettingsAdvanced.appPreferences
                preferences.sharedPreferences.edit().putBoolean(preferences.context.getString(R.string.pref_use_sandbox), sandBox.isChecked).apply()
            }
            // Dark mode
            darkMode.setOnSafeClickListener {
                darkMode.toggle()
                val preferences = this@SettingsAdvanced.appPreferences
                preferences.sharedPreferences.edit().putBoolean(preferences.context.getString(R.string.pref_dark_mode), darkMode.isChecked).apply()
            }
        }
    }
}
