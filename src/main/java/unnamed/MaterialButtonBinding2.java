package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonBinding2 extends ViewDataBinding {

    public final ToolbarBinding toolbarBinding;

    public CompanyViewModel viewModel;

    public final MaterialButton actionButton;

    public MaterialButtonBinding2(Object o, View view, ToolbarBinding toolbarBinding, MaterialButton actionButton) {
        super(3, view, o);
        this.toolbarBinding = toolbarBinding;
        this.actionButton = actionButton;
    }

    public abstract void bindPending(CompanyViewModel viewModel);
}
