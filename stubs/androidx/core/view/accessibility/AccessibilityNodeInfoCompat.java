// Stand-in for AndroidX core (androidx.core.view.accessibility.AccessibilityNodeInfoCompat): wraps the platform node.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    public static final int ACTION_CLICK = AccessibilityNodeInfo.ACTION_CLICK;

    private final AccessibilityNodeInfo info;

    private AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public static AccessibilityNodeInfoCompat wrap(AccessibilityNodeInfo info) {
        return new AccessibilityNodeInfoCompat(info);
    }

    public AccessibilityNodeInfo unwrap() {
        return info;
    }

    public void addAction(int action) {
        info.addAction(action);
    }

    public void addAction(AccessibilityActionCompat action) {
        info.addAction(action.action);
    }

    public void setRoleDescription(CharSequence roleDescription) {
        info.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", roleDescription);
    }

    public CharSequence getRoleDescription() {
        return info.getExtras().getCharSequence("AccessibilityNodeInfo.roleDescription");
    }

    public static class AccessibilityActionCompat {
        final AccessibilityNodeInfo.AccessibilityAction action;

        public AccessibilityActionCompat(int actionId, CharSequence label) {
            action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        }
    }
}
