package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout home_onboarding_step (tag layout/home_onboarding_step_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class HomeOnboardingStepBinding extends ViewDataBinding {

    public HomeOnboardingStepBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }
}
