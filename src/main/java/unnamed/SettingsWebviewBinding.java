package unnamed;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout settings_webview (tag layout/settings_webview_0), as the app's mapper builds it: the web view from its
 * binding_1 tag, the included toolbar from its layout tag. The settings' asset pages (HtmlAssetFragment) show it.
 */
public class SettingsWebviewBinding extends HtmlBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public SettingsWebviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SettingsWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT), (WebView) bindings[1]);
        root.setTag(null);
        invalidateAll();
    }
}
