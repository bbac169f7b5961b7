/*
 * Abstract data binding base that keeps the layout's SwipeRefreshLayout and WebView as public
 * final fields and declares zero observable local fields to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebViewBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final WebView webView;

    public WebViewBinding(Object component, View view, SwipeRefreshLayout swipeRefresh, WebView webView) {
        super(component, view, 0);
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }
}
