package unnamed

import android.content.DialogInterface
import fr.melvania.android.ui.authentication.StrongAuthenticationSettings

/** The desenrolment's confirmation cancelled: the settings page is the screen again. */
class CancelListener(private val settings: StrongAuthenticationSettings) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) =
        settings.trackingService.trackScreenView(BottomSheetType.GESTION_AUTHENTIFICATION_FORTE_HOME)
}
