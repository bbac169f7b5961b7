/*
 * Base data binding for a screen with an alert card, a banner card, a fragment container, a tabbed
 * pager and a title, bound to an alert flag, an AccountViewModel and a SettingsViewModel2. The
 * setters are left to subclasses, and the getters only read the public fields. A getter therefore
 * reflects a value only after a subclass setter has stored it there.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.BannerCard;
import fr.melvania.android.ui.components.TabbedViewPager;

public abstract class ContentLayoutBinding2 extends ViewDataBinding {
    public boolean alertVisible;
    public SettingsViewModel2 viewState;
    public AccountViewModel uiState;
    public final AlertCard alertCard;
    public final BannerCard bannerCard;
    public final FragmentContainerView fragmentContainer;
    public final TabbedViewPager tabPager;
    public final TextView titleView;

    public ContentLayoutBinding2(Object obj, View view, AlertCard alertCard, BannerCard bannerCard, FragmentContainerView fragmentContainerView, TabbedViewPager tabPager, TextView textView) {
        // Six is the count of local observable fields tracked by ViewDataBinding.
        super(obj, view, 6);
        this.alertCard = alertCard;
        this.bannerCard = bannerCard;
        this.fragmentContainer = fragmentContainerView;
        this.tabPager = tabPager;
        this.titleView = textView;
    }

    public abstract void setAlertVisible(boolean value);

    public abstract void setUiState(AccountViewModel accountViewModel);

    public abstract void setViewState(SettingsViewModel2 personalViewModel);

    public boolean getAlertVisible() {
        return alertVisible;
    }

    public AccountViewModel getUiState() {
        return uiState;
    }

    public SettingsViewModel2 getViewState() {
        return viewState;
    }
}
