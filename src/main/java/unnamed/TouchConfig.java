/*
 * Static initializer that sets sMask to 1, calls an empty hook and several platform methods whose
 * results are discarded, then recomputes sMask as (sIndex + 37) % 128. With sIndex still at its
 * default 0, sMask ends as 37.
 */
package unnamed;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class TouchConfig {
    public static int sIndex;
    public static int sMask;

    static {
        sMask = 1;
        initStatics();
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.getOffsetAfter("", 0);
        KeyEvent.normalizeMetaState(0);
        TypedValue.complexToFloat(0);
        KeyEvent.getDeadChar(0, 0);
        int i = sIndex + 37;
        sMask = i % 128;
        int i2 = i % 2;
    }

    public static void initStatics() {
    }
}
