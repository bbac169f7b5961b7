/*
 * On click, calls r() on the navigation controller given at construction, after a null check that
 * throws if it is null. The switch on mode has identical branches, so every mode value behaves the
 * same.
 */
package unnamed;

import android.view.View;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final int mode;
    public final androidx.navigation.d navController;

    public NavigateUpClickListener(androidx.navigation.d dVar, int i) {
        this.mode = i;
        this.navController = dVar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(this.navController, "$navController");
                this.navController.r();
                break;
            default:
                NullChecks.checkNotNullParameter(this.navController, "$navController");
                this.navController.r();
                break;
        }
    }
}
