package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import fr.melvania.android.ui.components.DotPagerIndicator;

/**
 * The views of the home onboarding pager layout (its start, next and skip buttons, pager indicator and list)
 * and its view model; PagerIndicatorBinding binds them, HomeOnboarding shows them.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {

    public final Button btAuthOnboardingStart;
    public final Button btHomeOnboardingNext;
    public final Button btHomeOnboardingSkip;
    public final DotPagerIndicator homeOnboardingPagerIndicator;
    public final RecyclerView homeOnboardingRecycler;
    protected SplashViewModel viewModel;

    protected ViewDataBindingBase(DataBindingComponent bindingComponent, View root, Button btAuthOnboardingStart, Button btHomeOnboardingNext, Button btHomeOnboardingSkip, DotPagerIndicator homeOnboardingPagerIndicator, RecyclerView homeOnboardingRecycler) {
        super(bindingComponent, root, 4);
        this.btAuthOnboardingStart = btAuthOnboardingStart;
        this.btHomeOnboardingNext = btHomeOnboardingNext;
        this.btHomeOnboardingSkip = btHomeOnboardingSkip;
        this.homeOnboardingPagerIndicator = homeOnboardingPagerIndicator;
        this.homeOnboardingRecycler = homeOnboardingRecycler;
    }

    public abstract void setViewModel(SplashViewModel viewModel);
}
