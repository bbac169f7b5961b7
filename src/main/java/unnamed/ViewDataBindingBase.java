// cycle: bindings
package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import fr.melvania.android.ui.components.DotPagerIndicator;

/**
 * The views of the onboarding pager layout and its view model; PagerIndicatorBinding binds them.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {

    public final Button lastPositionButton;
    public final Button downButton;
    public final Button upButton;
    public final DotPagerIndicator pagerIndicator;
    public final RecyclerView recyclerView;
    protected SplashViewModel viewModel;

    protected ViewDataBindingBase(DataBindingComponent bindingComponent, View root, Button lastPositionButton, Button downButton, Button upButton, DotPagerIndicator pagerIndicator, RecyclerView recyclerView) {
        super(bindingComponent, root, 4);
        this.lastPositionButton = lastPositionButton;
        this.downButton = downButton;
        this.upButton = upButton;
        this.pagerIndicator = pagerIndicator;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SplashViewModel viewModel);
}
