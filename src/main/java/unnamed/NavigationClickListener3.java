/*
 * One click listener whose variant, fixed at construction, picks what a click does. Variant 0
 * navigates with an action-only direction for a fixed id, and every other value calls r on the
 * controller. Each branch first checks the controller through Kotlin's intrinsics, which throws if
 * it is null.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import fr.melvania.android.ui.advantage.history.AdvantageHistory;

public final class NavigationClickListener3 implements View.OnClickListener {
    public final int variant;
    public final androidx.navigation.d navController;

    public NavigationClickListener3(androidx.navigation.d navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variants 1, 2 and any unlisted value all end in the same r call on the controller.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(this.navController, "$navController");
                this.navController.p(new ActionOnlyNavDirections(2131427486));
                break;
            case 1:
                int tabPosition = AdvantageHistory.DEFAULT_TAB_POSITION;
                Intrinsics.checkNotNullParameter(this.navController, "$navController");
                this.navController.r();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.navController, "$navController");
                this.navController.r();
                break;
            default:
                Intrinsics.checkNotNullParameter(this.navController, "$navController");
                this.navController.r();
                break;
        }
    }
}
