package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout biometric_enrolled_device (tag layout/biometric_enrolled_device_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class BiometricEnrolledDeviceBinding extends ViewDataBinding {

    public BiometricEnrolledDeviceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }
}
