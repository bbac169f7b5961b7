/*
 * Abstract data binding for an account card layout that exposes its action button, material card
 * and account header views. Subclasses implement setViewModel to apply an AccountCardViewModel to
 * those views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import fr.melvania.android.ui.components.AccountOverviewHeader;

public abstract class AccountOverviewBinding3 extends ViewDataBinding {
    public AccountCardViewModel viewModel;
    public final Button actionButton;
    public final MaterialCardView accountCard;
    public final AccountOverviewHeader overviewHeader;

    public AccountOverviewBinding3(Object obj, View view, Button actionButton, MaterialCardView accountCard, AccountOverviewHeader overviewHeader) {
        // The 3 is the number of observable local fields ViewDataBinding tracks for this layout.
        super(obj, view, 3);
        this.actionButton = actionButton;
        this.accountCard = accountCard;
        this.overviewHeader = overviewHeader;
    }

    public abstract void setViewModel(AccountCardViewModel viewModel);
}
