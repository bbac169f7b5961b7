/*
 * Static initialization runs the empty initResources and initPalette hooks on either side of
 * setting sVersion to 1, then makes a few calls whose results are discarded.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

public final class AbstractColorHelper
extends AbstractHelper {
    public static int sVersion;

    static {
        AbstractColorHelper.initResources();
        sVersion = 1;
        AbstractColorHelper.initPalette();
        Color.rgb(0, 0, 0);
        TextUtils.lastIndexOf("", '0');
        int n = sVersion + 105;
        int n1 = n % 128;
        int n2 = n % 2;
    }

    public static void initResources() {
    }

    public static void initPalette() {
    }

    /**
     * Hands null to the AbstractHelper constructor; this class sets no state of its own.
     */
    protected AbstractColorHelper() {
        super(null);
    }
}
