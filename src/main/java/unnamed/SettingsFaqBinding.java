package unnamed;

import com.google.android.material.button.MaterialButton;
import fr.melvania.android.ui.components.ClearableAutoCompleteSearchView;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of layout settings_faq (tag layout/settings_faq_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * SettingsFaq shows it.
 */
public class SettingsFaqBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final RecyclerView recyclerView;
    public final ClearableAutoCompleteSearchView searchField;
    public final MaterialButton btFaqShowMore;
    public final ToolbarBinding toolbarInclude;
    private Object model;

    public SettingsFaqBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SettingsFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.searchField = (ClearableAutoCompleteSearchView) bindings[2];
        this.btFaqShowMore = (MaterialButton) bindings[3];
        this.toolbarInclude = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }

    public Object getModel() {
        return model;
    }

    public void setModel(Object model) {
        this.model = model;
        requestRebind();
    }
}
