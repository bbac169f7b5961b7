package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.PresentationCard;

/**
 * The presentation card of a layout and its view model; PresentationCardBinding3 binds them.
 */
public abstract class PresentationCardBindingBase extends ViewDataBinding {

    public final PresentationCard presentationCard;
    protected DtsTransferViewModel viewModel;

    protected PresentationCardBindingBase(Object bindingComponent, View root, PresentationCard presentationCard) {
        super(bindingComponent, root, 0);
        this.presentationCard = presentationCard;
    }

    public abstract void setViewModel(DtsTransferViewModel viewModel);
}
