/*
 * Click handler that opens a desenrolment confirmation dialog, built on the settings fragment's
 * activity and filled with its strings, before anything is confirmed.
 */
package fr.melvania.android.ui.authentication

import android.view.View
import fr.melvania.android.R
import unnamed.AlertDialogBuilder
import unnamed.CancelButtonListener
import unnamed.DialogCloseListener
import unnamed.EnrolmentClickListener
import unnamed.StrongAuthShowListener

class ShowDialogOnClick(
    private val anchor: View,
    private val settings: StrongAuthenticationSettings
) :
    (View) -> Unit {
    // string resource of the confirmation message
    private val messageRes: Int = 2132084030

    /**
     * The show listener is attached to the dialog returned by create(), so it has to follow
     * create(). The positive button passes settings and the held anchor view, not the clicked
     * view, to EnrolmentClickListener, and the dismiss listener also receives settings.
     */
    override fun invoke(view: View) {
        AlertDialogBuilder(settings.requireActivity())
            .setMessage(settings.getString(messageRes))
            .setPositiveButton(
                settings.getString(R.string.desenrolment_confirmation_positive_button),
                EnrolmentClickListener(settings, anchor)
            )
            .setNegativeButton(settings.getString(R.string.cancel), CancelButtonListener())
            .setOnDismissListener(DialogCloseListener(settings))
            .create()
            .apply { setOnShowListener(StrongAuthShowListener(settings)) }
            .show()
    }
}
