/*
 * Binding for a WebView inside a SwipeRefreshLayout that has no bound variables: pendingFlag is
 * its only dirty state, set to 1 by invalidateAll and cleared by executeBindings, both under the
 * instance lock, so hasPendingBindings reads a consistent value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeWebViewBinding extends WebViewBinding {
    public static final SparseIntArray sparseIds = new SparseIntArray();
    public long pendingFlag;

    static {
        // Filled once when the class loads, mapping one view id to 1.
        sparseIds.put(2131430040, 1);
    }

    public SwipeWebViewBinding(Object bindingComponent, View root, SwipeRefreshLayout layout, WebView webView) {
        super(bindingComponent, root, layout, webView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlag = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlag != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlag = 1L;
        }

        // The rebind request is made after the lock is released.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int flags) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }
}
