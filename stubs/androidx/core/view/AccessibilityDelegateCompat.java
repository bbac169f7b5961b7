// Stand-in for AndroidX core (androidx.core.view.AccessibilityDelegateCompat).
package androidx.core.view;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityDelegateCompat {
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        host.onInitializeAccessibilityNodeInfo(info.unwrap());
    }

    /** The platform's own handling of the action. */
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return new View.AccessibilityDelegate().performAccessibilityAction(host, action, args);
    }
}
