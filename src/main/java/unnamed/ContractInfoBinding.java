package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.AccountOverviewHeader;
import fr.melvania.android.ui.components.Badge;

/**
 * The binding of layout contract_info (tag layout/contract_info_0), as the app's mapper builds it: the
 * header (binding_1: the contract's type and icon), its status badge (binding_2) and the status's
 * information (binding_3). ContractInfo fills it.
 */
public class ContractInfoBinding extends AccountOverviewHeaderBinding {

    public ContractInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ContractInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Badge) bindings[2], (TextView) bindings[3], (AccountOverviewHeader) bindings[1]);
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setBadgeValue(int badgeValue) {
        mBadgeValue = badgeValue;
        badgeView.setState(badgeValue);
    }

    @Override
    public void setIcon(Drawable icon) {
        mIcon = icon;
        overviewHeader.setIcon(icon);
    }

    @Override
    public void setLabel(String label) {
        mLabel = label;
        badgeView.setText(label);
    }

    @Override
    public void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
        balanceView.setText(subtitle);
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
        overviewHeader.setTitle(title);
    }
}
