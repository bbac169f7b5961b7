/*
 * Dialog about notifications. Showing it records a flag in shared preferences and turns off the
 * host AppActivity's finishOnRestart until its view is destroyed. The positive button dismisses
 * it. The negative one opens notification settings through a launcher registered in onCreate, and
 * the dialog dismisses itself once that activity returns.
 */
package fr.melvania.android.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.AppPreferences
import unnamed.BaseBindingDialogFragment
import unnamed.DialogButtonsBinding
import unnamed.openNotificationSettings
import unnamed.setOnSafeClickListener

class NotificationDialog : BaseBindingDialogFragment<DialogButtonsBinding>(R.layout.notification_dialog) {

    @Inject
    lateinit var appPreferences: AppPreferences
    lateinit var notificationActivityForResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because activity result launchers must be registered before the
        // fragment is started. The callback dismisses whatever result comes back.
        notificationActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                dismiss()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Written as true each time the view is created, before any button is pressed.
        appPreferences.sharedPreferences.edit().putBoolean(
            appPreferences
                .context
                .getString(R.string.notification_display_dialog_shared_pref_key),
            true
        ).apply()

        (requireActivity() as? AppActivity)?.finishOnRestart = false

        binding!!.apply {
            positiveButton.setOnSafeClickListener { dismiss() }
            negativeButton.setOnSafeClickListener {
                requireContext().openNotificationSettings(
                    notificationActivityForResult
                )
            }
        }
    }

    override fun onDestroyView() {
        (requireActivity() as? AppActivity)?.finishOnRestart = true
        super.onDestroyView()
    }

    companion object {
        const val defaultCode = 0
    }
}
