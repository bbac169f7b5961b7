// Stand-in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat (androidx.compose.ui:ui, an AAR with no jar):
// the host view's accessibility delegate, with the system's accessibility manager and the services enabled in it.
// O is the table of its semantics' ordering under the name its callers use.
package androidx.compose.ui.platform;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public class AndroidComposeViewAccessibilityDelegateCompat {
    public static int[] O;

    public final AccessibilityManager accessibilityManager;
    public List<AccessibilityServiceInfo> enabledServices;

    public AndroidComposeViewAccessibilityDelegateCompat(AndroidComposeView view) {
        accessibilityManager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
    }
}
