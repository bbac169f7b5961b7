package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility node's info as the end icon delegates fill it in. */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }
}
