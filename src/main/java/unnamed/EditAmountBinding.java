/*
 * Abstract data binding for an amount-entry layout with a seek-bar input, a container, a submit
 * button and an included error layout. Concrete subclasses supply setItem, which binds the
 * financial request view model.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.EditViewWithSeekBar;
import fr.melvania.android.ui.components.StateButton;

public abstract class EditAmountBinding extends ViewDataBinding {
    public final EditViewWithSeekBar amountInput;
    public final LinearLayout container;
    public final StateButton submitButton;
    public final ToolbarBinding errorLayout;
    /**
     * Currently bound view model; getItem returns it as is and may return null before setItem
     * runs.
     */
    public FinancialRequestViewModel mItem;

    public FinancialRequestViewModel getItem() {
        return mItem;
    }

    public abstract void setItem(FinancialRequestViewModel financialRequestViewModel);

    public EditAmountBinding(Object obj, View view, EditViewWithSeekBar editViewWithSeekBar, LinearLayout linearLayout, StateButton stateButton, ToolbarBinding toolbarBinding) {
        // The third argument is the number of observable local fields this binding tracks.
        super(obj, view, 6);
        this.amountInput = editViewWithSeekBar;
        this.container = linearLayout;
        this.submitButton = stateButton;
        this.errorLayout = toolbarBinding;
    }
}
