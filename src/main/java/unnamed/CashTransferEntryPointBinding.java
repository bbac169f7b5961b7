package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import fr.melvania.android.ui.components.PresentationCard;

/**
 * The binding of layout cash_transfer_entry_point (tag layout/cash_transfer_entry_point_0): its root
 * presentation card, as the app's mapper builds it.
 */
public class CashTransferEntryPointBinding extends EntryPointBinding {

    public long dirtyFlags;

    public CashTransferEntryPointBinding(DataBindingComponent bindingComponent, View root, PresentationCard card) {
        super(bindingComponent, root, card);
    }

    @Override
    public void setViewModel(CashTransferViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
