/*
 * Abstract data binding base for a layout holding a StateButton and an included ToolbarBinding. It
 * declares nine observable local fields to ViewDataBinding, and subclasses implement setViewModel
 * for the CashTransferViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.StateButton;

public abstract class StateButtonBinding extends ViewDataBinding {

    public CashTransferViewModel viewModel;
    public final StateButton stateButton;
    public final ToolbarBinding toolbar;

    public StateButtonBinding(Object obj, View view, StateButton stateButton, ToolbarBinding toolbarBinding) {
        super(obj, view, 9);
        this.stateButton = stateButton;
        this.toolbar = toolbarBinding;
    }

    public abstract void setViewModel(CashTransferViewModel viewModel);
}
