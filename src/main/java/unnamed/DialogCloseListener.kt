package unnamed

import android.content.DialogInterface
import fr.melvania.android.ui.authentication.StrongAuthenticationSettings

/** The card change's confirmation closed: the settings page is the screen again. */
class DialogCloseListener(private val settings: StrongAuthenticationSettings) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) =
        settings.trackingService.trackScreenView(BottomSheetType.GESTION_AUTHENTIFICATION_FORTE_HOME)
}
