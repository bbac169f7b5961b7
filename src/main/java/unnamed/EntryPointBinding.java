package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.PresentationCard;

/**
 * The views of the cash transfer entry point (one presentation card) and the view model it shows;
 * CashTransferEntryPoint binds it, CashTransferEntryPointBinding builds it.
 */
public abstract class EntryPointBinding extends ViewDataBinding {

    public final PresentationCard card;

    protected CashTransferViewModel viewModel;

    protected EntryPointBinding(Object bindingComponent, View root, PresentationCard card) {
        super(bindingComponent, root, 1);
        this.card = card;
    }

    public CashTransferViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CashTransferViewModel viewModel);
}
