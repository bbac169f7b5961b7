package unnamed;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout terms_agreement (tag layout/terms_agreement_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * TermsAgreement shows it.
 */
public class ActivityTermsBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final View termsCancel;
    public final WebView termsWebview;
    public final MaterialButton btLoginTermsAgreementOk;
    public final MaterialButton btLoginTermsAgreementCancel;
    public final ToolbarBinding toolbar;
    private DocumentViewModel2 viewModel;

    public ActivityTermsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActivityTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.termsCancel = (View) bindings[1];
        this.termsWebview = (WebView) bindings[2];
        this.btLoginTermsAgreementOk = (MaterialButton) bindings[3];
        this.btLoginTermsAgreementCancel = (MaterialButton) bindings[4];
        this.toolbar = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }

    public DocumentViewModel2 getViewModel() {
        return viewModel;
    }

    public void setViewModel(DocumentViewModel2 viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
