/*
 * Data-binding holder for an account overview header layout. It keeps the badge, balance text and
 * header views taken from the inflated root. It declares setters for the badge value, icon, label,
 * subtitle and title, which a concrete binding implements to fill the m-prefixed fields and the
 * views.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.AccountOverviewHeader;
import fr.melvania.android.ui.components.Badge;

public abstract class AccountOverviewHeaderBinding extends ViewDataBinding {
    public final Badge badgeView;
    public final TextView balanceView;
    public int mBadgeValue;
    public Drawable mIcon;
    public String mLabel;
    public String mSubtitle;
    public String mTitle;
    public final AccountOverviewHeader overviewHeader;

    public abstract void setBadgeValue(int badgeValue);

    public abstract void setIcon(Drawable icon);

    public abstract void setLabel(String label);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    /**
     * The 0 passed up is the count of observable local fields, so this binding tracks none.
     */
    public AccountOverviewHeaderBinding(Object _bindingComponent, View _root, Badge badge, TextView textView, AccountOverviewHeader overviewHeader) {
        super(_bindingComponent, _root, 0);
        this.badgeView = badge;
        this.balanceView = textView;
        this.overviewHeader = overviewHeader;
    }
}
