/*
 * Data-binding base for a layout with one MaterialButton and an ExpensesViewModel; subclasses
 * implement setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonBinding extends ViewDataBinding {
    public final MaterialButton button;
    public ExpensesViewModel viewModel;

    public MaterialButtonBinding(Object obj, View view, MaterialButton materialButton) {
        // The 2 is the number of local observable fields this binding tracks.
        super(obj, view, 2);
        this.button = materialButton;
    }

    public abstract void setViewModel(ExpensesViewModel expensesViewModel);
}
