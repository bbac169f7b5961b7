package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeWebViewBinding extends WebViewBinding {
    public static final SparseIntArray sparseIds = new SparseIntArray();
    public long pendingFlag;

    static {
        sparseIds.put(2131430040, 1);
    }

    public SwipeWebViewBinding(Object bindingComponent, View root, SwipeRefreshLayout layout, WebView webView) {
        super(bindingComponent, root, layout, webView);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.pendingFlag = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.pendingFlag != 0L;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.pendingFlag = 1L;
        }

        this.m();
    }

    @Override
    public final boolean k(int fieldId, int flags, Object value) {
        return false;
    }
}
