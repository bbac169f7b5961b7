/*
 * Data-binding base for a layout with an action button and an included toolbar, bound to a
 * CompanyViewModel that generated subclasses set through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding2 extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ToolbarBinding header;
    public CompanyViewModel viewModel;

    public abstract void setViewModel(CompanyViewModel companyViewModel);

    public ActionButtonBinding2(View view, MaterialButton materialButton, ToolbarBinding toolbarBinding, Object obj) {
        // The 3 is ViewDataBinding's local field count.
        super(obj, view, 3);
        this.header = toolbarBinding;
        this.actionButton = materialButton;
    }
}
