package unnamed;

import android.view.View;

import fr.melvania.android.ui.account.credit.revolving.sav.SavHome;
import fr.melvania.android.ui.settings.WalletLostPIN;

public final class NavigationClickListener implements View.OnClickListener {
    public final int screenIndex;
    public final androidx.navigation.d navController;

    public NavigationClickListener(androidx.navigation.d navController, int screenIndex) {
        this.screenIndex = screenIndex;
        this.navController = navController;
    }

    @Override
    public final void onClick(View view) {
        int screenIndex = this.screenIndex;
        androidx.navigation.d navController = this.navController;
        switch (screenIndex) {
            case 0:
                int eligibilityIndex = SavHome.ELIGIBILITY_INDEX;
                Intrinsics.f(navController, "$navController");
                navController.r();
                return;
            default:
                int defaultValue = WalletLostPIN.defaultValue;
                Intrinsics.f(navController, "$navController");
                navController.r();
                return;
        }
    }
}
