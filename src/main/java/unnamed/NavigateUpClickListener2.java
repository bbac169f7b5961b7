/*
 * Click listener that holds a NavController and a type code; whichever branch the type selects,
 * each click null-checks the controller and calls its r().
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import fr.melvania.android.ui.settings.WalletSettings;

public final class NavigateUpClickListener2 implements View.OnClickListener {
    public final int type;
    public final NavController navController;


    /**
     * The arguments come as controller then type, but the fields are assigned in the opposite
     * order.
     */
    public NavigateUpClickListener2(NavController navController, int type) {
        this.type = type;
        this.navController = navController;
    }


    @Override
    public final void onClick(View view) {
        // Both branches navigate up with r(). Type 0 is SettingsSecurity's toolbar; any other
        // value first reads WalletSettings' constant.
        switch (this.type) {
            case 0:
                // The Kotlin check throws if the captured controller is null.
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.r();
                break;
            default:
                int i2 = WalletSettings.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.r();
                break;
        }
    }
}
