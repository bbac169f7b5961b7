package unnamed;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the settings' web pages read from the app's assets: the included toolbar, whose
 * title is the page's, and the web view that shows the page.
 */
public abstract class HtmlBinding extends ViewDataBinding {
    public final ToolbarBinding toolbarLayout;
    public final WebView webviewContent;
    private String title;

    public HtmlBinding(Object bindingComponent, View root, ToolbarBinding toolbarLayout, WebView webviewContent) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = toolbarLayout;
        this.webviewContent = webviewContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        toolbarLayout.toolbar.setTitle(title);
    }
}
