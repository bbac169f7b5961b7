package unnamed;

import android.view.View;

import androidx.navigation.NavController;

import fr.melvania.android.ui.settings.SettingsSecurity;
import fr.melvania.android.ui.settings.WalletSettings;

public final class NavigateUpClickListener2 implements View.OnClickListener {
    public final int type;
    public final NavController navController;


    public NavigateUpClickListener2(NavController navController, int type) {
        this.type = type;
        this.navController = navController;
    }


    @Override
    public final void onClick(View view) {
        // The branches differ only in which static field they read before calling r(). Type 0
        // reads from SettingsSecurity; any other value reads from WalletSettings.
        switch (this.type) {
            case 0:
                int i = SettingsSecurity.defaultFlags;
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
