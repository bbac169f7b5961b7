/*
 * Base binding for an onboarding screen. It holds three buttons, a dot page indicator, a recycler
 * view and an included toolbar binding, and leaves setViewModel() to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.melvania.android.ui.components.DotPagerIndicator;

public abstract class OnboardingBinding extends ViewDataBinding {
    public final Button buttonContinue;
    public final Button buttonHelp;
    public final Button buttonSkip;
    public final DotPagerIndicator indicator;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;
    public OnboardingViewModel viewModel;

    public abstract void setViewModel(OnboardingViewModel onboardingViewModel);

    public OnboardingBinding(Object bindingComponent, View view, Button buttonSkip, Button buttonHelp, Button buttonContinue, DotPagerIndicator indicator, RecyclerView recyclerView, ToolbarBinding toolbar) {
        // The 9 is the number of local observable fields that the ViewDataBinding base class
        // tracks for this layout.
        super(bindingComponent, view, 9);
        this.buttonSkip = buttonSkip;
        this.buttonHelp = buttonHelp;
        this.buttonContinue = buttonContinue;
        this.indicator = indicator;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
