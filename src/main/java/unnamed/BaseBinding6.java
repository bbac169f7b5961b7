package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import fr.melvania.android.ui.components.AccountOverviewHeader;
import fr.melvania.android.ui.components.Badge;
import fr.melvania.android.ui.components.FieldWithLabel;

/**
 * The views of a loan overview card layout; AccountOverviewBinding5 binds them.
 */
public abstract class BaseBinding6 extends ViewDataBinding {

    public final Badge badge;
    public final MaterialButton overviewRibLink;
    public final FieldWithLabel monthlyAmountLayout;
    public final FieldWithLabel remainingAmountLayout;
    public final FieldWithLabel remainingTimeLayout;
    public final TextView mensualityAnniversaryLayout;
    public final AccountOverviewHeader accountCard;

    protected BaseBinding6(DataBindingComponent bindingComponent, View root, Badge badge, MaterialButton overviewRibLink, FieldWithLabel monthlyAmountLayout, FieldWithLabel remainingAmountLayout, FieldWithLabel remainingTimeLayout, TextView mensualityAnniversaryLayout, AccountOverviewHeader accountCard) {
        super(bindingComponent, root, 0);
        this.badge = badge;
        this.overviewRibLink = overviewRibLink;
        this.monthlyAmountLayout = monthlyAmountLayout;
        this.remainingAmountLayout = remainingAmountLayout;
        this.remainingTimeLayout = remainingTimeLayout;
        this.mensualityAnniversaryLayout = mensualityAnniversaryLayout;
        this.accountCard = accountCard;
    }

    // The names under which ContractCard, whose layout this is, reads these views.
    public final AccountOverviewHeader getFcvIcon() {
        return accountCard;
    }

    public final Badge getFcvBadge() {
        return badge;
    }

    public final FieldWithLabel getFcvMetaAccountNumber() {
        return monthlyAmountLayout;
    }

    public final FieldWithLabel getTvDate() {
        return remainingAmountLayout;
    }

    public final FieldWithLabel getTvDuration() {
        return remainingTimeLayout;
    }

    public final TextView getTvError() {
        return mensualityAnniversaryLayout;
    }

    public final MaterialButton getBtnContractCardInfo() {
        return overviewRibLink;
    }
}
