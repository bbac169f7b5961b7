/*
 * Adds a dismiss accessibility action to a transient bottom bar and dismisses the bar when that
 * action is performed; any other action goes to the default handling.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BaseTransientBottomBar bar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        // Advertises the same action id that performAccessibilityAction handles and marks the node
        // dismissable, so accessibility services can offer dismissal.
        nodeInfo.addAction(1048576);
        nodeInfo.unwrap().setDismissable(true);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        // Other action ids fall through to the default handling; this one dismisses the bar and
        // reports the action as handled.
        if (action != 1048576) {
            return super.performAccessibilityAction(view, action, bundle);
        }
        this.bar.dismiss();
        return true;
    }
}
