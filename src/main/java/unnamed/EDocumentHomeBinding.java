package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.TabbedViewPager;

/**
 * The binding of layout e_document_home (tag layout/e_document_home_0), as the app's mapper builds it: its views from their binding_N tags (root at 0).
 * EDocumentHome shows it.
 */
public class EDocumentHomeBinding extends ViewDataBinding {
    public final TabbedViewPager pager;

    public EDocumentHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private EDocumentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.pager = (TabbedViewPager) bindings[1];
        root.setTag(null);
        invalidateAll();
    }
}
