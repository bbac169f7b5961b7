package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.card.MaterialCardView;
import fr.melvania.android.ui.components.AccountOverviewError;
import fr.melvania.android.ui.components.AccountOverviewHeader;
import fr.melvania.android.ui.components.AmountProgress;
import fr.melvania.android.ui.components.FieldWithLabel;

/**
 * The views of the personal loan overview layout and its view models; LoanOverviewBindingImpl binds them.
 */
public abstract class LoanOverviewBinding extends ViewDataBinding {

    public final FrameLayout layout;
    public final Button actionButton;
    public final MaterialCardView card;
    public final FragmentContainerView onlinePaymentView;
    public final FragmentContainerView updateVatView;
    public final AmountProgress progress;
    public final AccountOverviewError errorView;
    public final AccountOverviewHeader header;
    public final MaterialCardView detailsCard;
    public final FieldWithLabel creditLabel;
    public final TextView hintText;
    public final FieldWithLabel remainingLabel;
    public final TextView statusText;
    protected PersonalLoanViewModel accountViewModel;
    protected PersonalLoanCardViewModel loanViewModel;

    protected LoanOverviewBinding(DataBindingComponent bindingComponent, View root, FrameLayout layout, Button actionButton, MaterialCardView card, FragmentContainerView onlinePaymentView, FragmentContainerView updateVatView, AmountProgress progress, AccountOverviewError errorView, AccountOverviewHeader header, MaterialCardView detailsCard, FieldWithLabel creditLabel, TextView hintText, FieldWithLabel remainingLabel, TextView statusText) {
        super(bindingComponent, root, 24);
        this.layout = layout;
        this.actionButton = actionButton;
        this.card = card;
        this.onlinePaymentView = onlinePaymentView;
        this.updateVatView = updateVatView;
        this.progress = progress;
        this.errorView = errorView;
        this.header = header;
        this.detailsCard = detailsCard;
        this.creditLabel = creditLabel;
        this.hintText = hintText;
        this.remainingLabel = remainingLabel;
        this.statusText = statusText;
    }

    public abstract void setAccountViewModel(PersonalLoanViewModel accountViewModel);

    public abstract void setLoanViewModel(PersonalLoanCardViewModel loanViewModel);
}
