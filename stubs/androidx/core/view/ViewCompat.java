// Stand-in for AndroidX core (androidx.core.view.ViewCompat).
package androidx.core.view;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        if (delegate == null) {
            view.setAccessibilityDelegate(null);
            return;
        }
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                delegate.onInitializeAccessibilityNodeInfo(host, AccessibilityNodeInfoCompat.wrap(info));
            }
        });
    }

    public static void setBackgroundTintList(View view, android.content.res.ColorStateList tintList) {
        view.setBackgroundTintList(tintList);
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }

    /** A listener of the key events that no view handled. */
    public interface OnUnhandledKeyEventListenerCompat {
        boolean onUnhandledKeyEvent(android.view.View view, android.view.KeyEvent event);
    }
}
