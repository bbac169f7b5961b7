package unnamed;

import android.view.WindowInsetsController;

public final class BiometricManagerApi30 {
    /** Clears only APPEARANCE_LIGHT_STATUS_BARS (8), leaving the other appearance bits. */
    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }
}
