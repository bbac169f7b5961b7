package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout login_fingerprint_prompt (tag layout/login_fingerprint_prompt_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class LoginFingerprintPromptBinding extends ViewDataBinding {

    public LoginFingerprintPromptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }
}
