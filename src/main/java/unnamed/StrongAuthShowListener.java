/*
 * Dialog show listener that records a screen view for the strong-authentication bottom sheet
 * through the settings fragment's tracking service, passing empty maps for both extra arguments.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import fr.melvania.android.ui.authentication.StrongAuthenticationSettings;

public final class StrongAuthShowListener implements DialogInterface.OnShowListener {

    public final StrongAuthenticationSettings settings;

    public StrongAuthShowListener(StrongAuthenticationSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BaseBindingFragment3 settings = this.settings;
        Intrinsics.checkNotNullParameter(settings, "this$0");
        // Runs on every show, so reopening the dialog records another view.
        settings.getTrackingService().trackScreenView(BottomSheetType.SECURITYSTRINGAUTH, Collections.emptyMap(), Collections.emptyMap());
    }
}
