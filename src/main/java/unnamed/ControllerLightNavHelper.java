package unnamed;

import android.view.WindowInsetsController;

public final class ControllerLightNavHelper {
    /** Sets only APPEARANCE_LIGHT_NAVIGATION_BARS (16). */
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
