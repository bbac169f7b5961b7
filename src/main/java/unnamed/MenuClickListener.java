package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import fr.melvania.android.model.advantage.AdvantageType;
import fr.melvania.android.model.advantage.Offer;
import fr.melvania.android.ui.OnlinePaymentSuccess;

public final class MenuClickListener implements Toolbar.h {
    public final int kind;
    public final Object target;
    public final androidx.navigation.d navController;

    public MenuClickListener(Object target, androidx.navigation.d navController, int kind) {
        this.kind = kind;
        this.target = target;
        this.navController = navController;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int kind = this.kind;
        androidx.navigation.d navController = this.navController;
        Object target = this.target;
        switch (kind) {
            case 0:
                OnlinePaymentSuccess onlinePaymentSuccess = (OnlinePaymentSuccess) target;
                int marker = OnlinePaymentSuccess.stabilityMarker;
                NullChecks.checkParameter(onlinePaymentSuccess, "");
                NullChecks.checkParameter(navController, "$navController");
                if (menuItem.getItemId() == 2131428113) {
                    navController.s();
                    return true;
                }
                return false;
            default:
                Offer offer = (Offer) target;
                NullChecks.checkParameter(offer, "$offer");
                NullChecks.checkParameter(navController, "$navController");
                if (menuItem.getItemId() == 2131428683) {
                    AdvantageType advantageType = offer.getType();
                    switch (advantageType) {
                        case CASHBACK:
                            AppUtils2.navigateWithArg(2131427455, navController);
                            break;
                        default:
                            AppUtils2.navigateWithArg(2131427456, navController);
                            break;
                    }
                    return true;
                }
                return false;
        }
    }
}
