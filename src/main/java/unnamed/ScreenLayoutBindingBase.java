package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The button and logo of a screen layout; ScreenLayoutBinding binds them.
 */
public abstract class ScreenLayoutBindingBase extends ViewDataBinding {

    public final Button button;
    public final ImageView pageLogo;

    protected ScreenLayoutBindingBase(DataBindingComponent bindingComponent, View root, Button button, ImageView pageLogo) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.pageLogo = pageLogo;
    }
}
