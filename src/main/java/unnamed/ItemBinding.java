/*
 * Abstract data binding for a layout with a state button and an included toolbar binding; concrete
 * subclasses implement setModel to attach the WalletViewModel the layout reads.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.StateButton;

public abstract class ItemBinding extends ViewDataBinding {
    public final StateButton button;
    public final ToolbarBinding footer;
    public WalletViewModel model;

    public ItemBinding(Object obj, View view, StateButton stateButton, ToolbarBinding toolbarBinding) {
        super(obj, view, 3);
        this.button = stateButton;
        this.footer = toolbarBinding;
    }

    public abstract void setModel(WalletViewModel walletViewModel);
}
