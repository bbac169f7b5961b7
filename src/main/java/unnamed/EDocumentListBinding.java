package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.TabbedViewPager;

/**
 * The views of the e-documents list layout (e_document_content: its tabbed pager) and the account it shows; AccountOverviewBinding4 binds them, EDocumentContent shows them.
 */
public abstract class EDocumentListBinding extends ViewDataBinding {

    public final TabbedViewPager documentStates;
    protected AccountCardViewModel viewModel;

    protected EDocumentListBinding(DataBindingComponent bindingComponent, View root, TabbedViewPager documentStates) {
        super(bindingComponent, root, 0);
        this.documentStates = documentStates;
    }

    public abstract void setViewModel(AccountCardViewModel viewModel);

    /** The account whose documents the list shows: the view model under the name its screen uses. */
    public AccountCardViewModel getAccount() {
        return viewModel;
    }

    public void setAccount(AccountCardViewModel account) {
        setViewModel(account);
    }
}
