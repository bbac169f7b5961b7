package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout onboarding_step (tag layout/onboarding_step_0), as the app's mapper builds it: its views from their binding_N tags (root at 0).
 * OnboardingAdapter shows one a page.
 */
public class OnboardingStepBinding extends ViewDataBinding {
    public final ImageView onboardingImage;
    public final TextView onboardingTitle;
    public final TextView onboardingDescription;

    public OnboardingStepBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private OnboardingStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.onboardingImage = (ImageView) bindings[1];
        this.onboardingTitle = (TextView) bindings[2];
        this.onboardingDescription = (TextView) bindings[3];
        root.setTag(null);
        invalidateAll();
    }
}
