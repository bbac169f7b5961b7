package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout e_document_pdf (tag layout/e_document_pdf_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * EDocumentPDF shows it.
 */
public class EDocumentPdfBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final View pdfView;
    public final ToolbarBinding toolbarLayout;
    private Object state;

    public EDocumentPdfBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private EDocumentPdfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.pdfView = (View) bindings[1];
        this.toolbarLayout = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
        requestRebind();
    }
}
