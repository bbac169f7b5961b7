/*
 * Click listener used by two settings screens. Both variants behave the same: they null-check the
 * stored navigation controller and call its r(). They differ only in which screen class's static
 * field they read first.
 */
package unnamed;

import android.view.View;

import fr.melvania.android.ui.settings.SettingsPersonalInfos;
import fr.melvania.android.ui.settings.WalletPINModificationSuccess;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateBackClickListener implements View.OnClickListener {

    /**
     * 0 selects the SettingsPersonalInfos path; any other value selects the
     * WalletPINModificationSuccess path.
     */
    public final int variant;
    public final androidx.navigation.d navController;

    public NavigateBackClickListener(androidx.navigation.d navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                androidx.navigation.d navController = this.navController;
                int i = SettingsPersonalInfos.defaultFlags;
                // Throws before r() is reached if the listener was built with a null controller.
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.r();
                return;
            default:
                androidx.navigation.d navController2 = this.navController;
                int i2 = WalletPINModificationSuccess.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(navController2, "$navController");
                navController2.r();
                return;
        }
    }
}
