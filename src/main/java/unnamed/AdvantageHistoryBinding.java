package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import fr.melvania.android.ui.components.LoadingLayout;
import fr.melvania.android.ui.components.LoadingState;

/**
 * The binding of layout advantage_history (tag layout/advantage_history_0), as the app's mapper builds it: the views of TabsLayoutBinding
 * from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * AdvantageHistory shows it.
 */
public class AdvantageHistoryBinding extends TabsLayoutBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    private AdvantageHistoryViewModel viewModel;

    public AdvantageHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private AdvantageHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (MaterialButton) bindings[2], (LoadingLayout) bindings[3], (TabLayout) bindings[4], (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT), (TextView) bindings[5], (ImageView) bindings[6], (ViewPager2) bindings[7]);
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setViewModel(AdvantageHistoryViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }

    /** The tabs show once the history has years; until then, or with none, the empty state. */
    @Override
    protected void executeBindings() {
        AdvantageHistoryViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        updateLiveDataRegistration(0, viewModel.getYears());
        java.util.List<String> years = viewModel.getYears().getValue();
        loadingLayout.setState((years == null || years.isEmpty() ? LoadingState.EMPTY : LoadingState.VALID).getId());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }
}
